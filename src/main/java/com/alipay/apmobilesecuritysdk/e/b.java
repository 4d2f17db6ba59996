package com.alipay.apmobilesecuritysdk.e;

/**
 * 基础数据
 */
public class b {
    public String a;
    public String b;
    public String c;
}
