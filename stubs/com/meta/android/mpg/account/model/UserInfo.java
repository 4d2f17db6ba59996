package com.meta.android.mpg.account.model;

/** Stand-in for the platform SDK's signed-in user. */
public class UserInfo {
    public String uid;
    public String sid;
    public String userName;
    public String userIcon;
}
