/*
 * Maps file names to MIME types by their last extension, using a fixed table filled once when the
 * class loads.
 */
package com.gc365.sznr.sdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件 mimeType 映射 util
 */
public class MimeMapping {

    private static final Map<String, String> mimeType;

    static {
        mimeType = new HashMap<>();
        mimeType.put(".csv", "text/csv");
        mimeType.put(".xls", "application/vnd.ms-excel");
        mimeType.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeType.put(".png", "image/png");
        mimeType.put(".jpeg", "image/jpeg");
        mimeType.put(".jpg", "image/jpeg");
        mimeType.put(".bmp", "image/bmp");
        mimeType.put(".pdf", "application/pdf");
    }

    public static boolean containsKey(String fileName) {
        // The greedy ".*" makes the group start at the last dot, so "a.b.png" gives ".png".
        // Matching is case-sensitive, so ".PNG" is not found. A name with no dot is returned
        // unchanged and is not found.
        String suffix = fileName.replaceAll(".*(\\..*)", "$1");
        return mimeType.containsKey(suffix);
    }

    public static String getMimeType(String fileName) {
        String suffix = fileName.replaceAll(".*(\\..*)", "$1");
        // Returns null for any suffix that is not in the table.
        return mimeType.get(suffix);
    }
}
