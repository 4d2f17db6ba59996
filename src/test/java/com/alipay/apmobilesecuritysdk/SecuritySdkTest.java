/*
 * Robolectric tests that drive the cache class i, the settings reader h and the stores in f.a,
 * each against an application started through LinkApplicationTest. One test covers cached values
 * and clearing them, and one covers a freshness check fed by a stored time and threshold. Two more
 * cover the per-context and per-file stores.
 */
package com.alipay.apmobilesecuritysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.alipay.apmobilesecuritysdk.e.b;
import com.alipay.apmobilesecuritysdk.e.c;
import com.alipay.apmobilesecuritysdk.e.h;
import com.alipay.apmobilesecuritysdk.e.i;
import com.alipay.apmobilesecuritysdk.f.a;
import com.norlelix.sdk.LinkApplicationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecuritySdkTest {

    private final Application app = LinkApplicationTest.start();

    @Test
    public void tokenCacheKeepsTokensAndFields() {
        // Expects the later write for a key to win, and a whitespace-only value to read back as
        // empty, just like an unknown key.
        i.a("md5", "old");
        i.a("md5", "new");
        i.a("blank", " ");
        assertEquals("new", i.a("md5"));
        assertEquals("", i.a("other"));
        assertEquals("", i.a("blank"));

        b base = new b();
        base.a = "apdid";
        base.b = "token";
        base.c = "utdid";
        i.a(base);
        i.a(new c("A", "B", "C", "D", "E"));
        // Expects a null b not to clear the values that the c written just before put in place.
        i.a((b) null);
        assertEquals("A", i.b());
        assertEquals("C", i.f());
        i.d("utdid2");
        i.f("appKey");
        assertEquals("utdid2", i.f());
        assertEquals("appKey", i.e());
        assertEquals("D", i.g().d);

        // After h, every cached entry and field is expected to read as an empty string.
        i.h();
        assertEquals("", i.a("md5"));
        assertEquals("", i.b() + i.c() + i.d() + i.e() + i.f());
    }

    @Test
    public void freshnessReadsTimeAndThresholdThroughTheStore() {
        // Nothing stored means false. A time 5000 ms old passes with no threshold set, fails once
        // the threshold is 1000, and passes again with -1.
        assertFalse(i.a(app, "md5"));
        a.a(app, h.APP_KEY, "md5", String.valueOf(System.currentTimeMillis() - 5000));
        assertTrue(i.a(app, "md5"));
        a.a(app, h.APP_KEY, h.THRESHOLD, "1000");
        assertFalse(i.a(app, "md5"));
        a.a(app, h.APP_KEY, h.THRESHOLD, "-1");
        assertTrue(i.a(app, "md5"));
    }

    @Test
    public void perContextStoreEncodesWhatItKeeps() {
        // Expects the raw stored string to differ from the value, while reads return the original
        // text, including non-ASCII characters.
        a.a(app, "store", "field", "值 value");
        assertEquals("值 value", a.a(app, "store", "field"));
        String raw = app.getSharedPreferences("store", Context.MODE_PRIVATE).getString("field", null);
        assertNotEquals("值 value", raw);
        // Writes with a null context or a blank key are expected to store nothing, their reads
        // return null, and the file keeps only one entry.
        a.a(null, "store", "field", "x");
        a.a(app, "store", " ", "x");
        assertNull(a.a((Context) null, "store", "field"));
        assertNull(a.a(app, "store", " "));
        assertEquals(1, app.getSharedPreferences("store", Context.MODE_PRIVATE).getAll().size());
    }

    @Test
    public void perFileStoreKeepsEachKeyAndRemovesTheOldFile() throws Exception {
        // Marks storage as mounted and creates an old file under .SystemConfig, which the last
        // assertion expects the writes to remove.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File old = new File(Environment.getExternalStorageDirectory(), ".SystemConfig/cfg");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());

        // Both keys under one name are expected to survive, while an unknown key or name reads as
        // null.
        a.a("cfg", "k1", "v1");
        a.a("cfg", "k2", "v2");
        assertEquals("v1", a.a("cfg", "k1"));
        assertEquals("v2", a.a("cfg", "k2"));
        assertNull(a.a("cfg", "k3"));
        assertNull(a.a("none", "k1"));
        assertFalse(old.exists());
    }
}
