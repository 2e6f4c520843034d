/*
 * Unit tests of the SDK's utilities that need no platform: key parsing, digests, MIME lookup by
 * suffix and CustomizerSerializer's per-class field filters. A filter registered through
 * CustomizerSerializer.filter stays in force for later toJson calls on its class, as the last
 * assertion shows. Because of this, the serializer assertions depend on the order in which filters
 * are registered.
 */
package com.gc365.sznr.sdk.util;

import com.gc365.sznr.sdk.model.b2c.AccountBalance;
import com.gc365.sznr.sdk.model.b2c.OrdersCancelParam;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceParam;
import com.gc365.sznr.sdk.model.b2c.SupplierInfo;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.bouncycastle.util.encoders.Hex;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class UtilTest {

    @Test
    void keyUtilRejectsABadHexKey() {
        // Both strings hold non-hex characters and must fail with IllegalArgumentException rather
        // than produce a key.
        assertThrows(IllegalArgumentException.class, () -> KeyUtil.generatePublicKey("04zz"));
        assertThrows(IllegalArgumentException.class, () -> KeyUtil.generatePrivateKey("not-hex"));
    }

    @Test
    void digestsAgainstKnownValues(@TempDir File dir) throws Exception {
        File file = new File(dir, "abc.txt");
        FileUtils.writeStringToFile(file, "abc", StandardCharsets.UTF_8);
        // sm3 reads a File and returns lowercase hex, while sha256 and sha512 take a String and
        // return raw bytes, which is why Hex.toHexString wraps them. Each expected value is the
        // digest of the UTF-8 text abc.
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0", DigestUtils.sm3(file));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                Hex.toHexString(DigestUtils.sha256("abc")));
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
                Hex.toHexString(DigestUtils.sha512("abc")));
    }

    @Test
    void mimeTypeComesFromTheLastSuffixAndIsCaseSensitive() {
        // Only the text after the last dot counts, so report.pdf.png maps to image/png.
        assertEquals("image/png", MimeMapping.getMimeType("report.pdf.png"));
        assertNull(MimeMapping.getMimeType("notes.txt"));
        // Upper-case PNG finds no mapping, so callers cannot rely on case folding.
        assertNull(MimeMapping.getMimeType("SCAN.PNG"));
    }

    @Test
    void serializerFilterPrefersIncludeAndLeavesOutNulls() throws Exception {
        // The same field is both included and excluded, and the include list wins, so
        // purchaseOrderNo stays in the output.
        CustomizerSerializer.filter(OrdersPayAndInvoiceParam.class, new String[] {"purchaseOrderNo"},
                new String[] {"purchaseOrderNo"});
        // The second constructor value is left out because only purchaseOrderNo is included.
        assertEquals("{\"purchaseOrderNo\":\"P1\"}",
                CustomizerSerializer.toJson(new OrdersPayAndInvoiceParam("P1", true)));
        // OrdersCancelParam has no filter, so only its null fields are dropped.
        assertEquals("{\"businessNo\":\"B1\"}",
                CustomizerSerializer.toJson(OrdersCancelParam.builder().businessNo("B1").build()));
        // Filtering other classes keeps each class's own field list.
        CustomizerSerializer.filter(AccountBalance.class, null, new String[] {"serviceName"});
        // An include list with a null exclude list keeps only snCode and drops autoReceive.
        CustomizerSerializer.filter(SupplierInfo.class, new String[] {"snCode"}, null);
        AccountBalance balance = new AccountBalance();
        balance.setServiceName("S");
        balance.setTotalBalance(BigDecimal.ONE);
        // Exclude only: serviceName is dropped and totalBalance, 1 here, stays.
        assertEquals("{\"totalBalance\":1}", CustomizerSerializer.toJson(balance));
        SupplierInfo supplier = new SupplierInfo();
        supplier.setSnCode("SN");
        supplier.setAutoReceive("1");
        assertEquals("{\"snCode\":\"SN\"}", CustomizerSerializer.toJson(supplier));
        // Serializing the first class again after the others shows that their filters did not
        // replace its own.
        assertEquals("{\"purchaseOrderNo\":\"P1\"}",
                CustomizerSerializer.toJson(new OrdersPayAndInvoiceParam("P1", true)));
    }
}
