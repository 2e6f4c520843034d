/*
 * Serializes objects to JSON through one shared ObjectMapper that leaves out null fields, and lets
 * callers limit which properties of a given class are written. The filter method attaches a mix-in
 * interface to the class, which carries a named Jackson filter. It then installs a filter provider
 * that defines that name. toJson applies whatever provider and mix-ins the shared mapper holds at
 * that moment, so a class must be filtered before it is serialized.
 */
package com.gc365.sznr.sdk.util;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Json 序列化工具
 */
public class CustomizerSerializer {
    /**
     * 自定义动态字段过滤字段
     */
    private static final String DYNC_INCLUDE = "DYNC_INCLUDE";

    /**
     * 自定义动态字段过滤字段
     */
    private static final String DYNC_EXCLUDE = "DYNC_EXCLUDE";

    /**
     * 自定义动态字段过滤器, 为指定类注册包含或排除字段的过滤器, include 优先于 exclude
     */
    public static void filter(Class<?> clazz, String[] include, String[] exclude) {
        if (clazz != null) {
            // Include is checked first, so when both arrays are non-empty the exclude list is
            // ignored; when both are null or empty nothing is registered.
            if (include != null && include.length > 0) {
                mapper.setFilterProvider(new SimpleFilterProvider().addFilter(DYNC_INCLUDE,
                        SimpleBeanPropertyFilter.filterOutAllExcept(include)));
                // The mix-in lends the @JsonFilter annotation of DynamicInclude to clazz.
                mapper.addMixIn(clazz, DynamicInclude.class);
            } else if (exclude != null && exclude.length > 0) {
                mapper.setFilterProvider(new SimpleFilterProvider().addFilter(DYNC_EXCLUDE,
                        SimpleBeanPropertyFilter.serializeAllExcept(exclude)));
                mapper.addMixIn(clazz, DynamicExclude.class);
            }
        }
    }

    public static String toJson(Object object) throws JsonProcessingException {
        return mapper.writeValueAsString(object);
    }

    private static final ObjectMapper mapper = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            // java.time 按 ISO 文本写出
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    /**
     * This filter id must equal the id passed to addFilter, or serialization cannot find the
     * filter.
     */
    @JsonFilter(DYNC_INCLUDE)
    interface DynamicInclude {

    }

    @JsonFilter(DYNC_EXCLUDE)
    interface DynamicExclude {

    }
}
