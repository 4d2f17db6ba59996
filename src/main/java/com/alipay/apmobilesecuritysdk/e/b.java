/*
 * Plain holder for three public string fields that callers set directly.
 */
package com.alipay.apmobilesecuritysdk.e;

public class b {
    public String a;
    public String b;
    public String c;
}
