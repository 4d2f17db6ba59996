// Stand-in for the platform SDK's signed-in user.
package com.meta.android.mpg.account.model;

public class UserInfo {
    public String uid;
    public String sid;
    public String userName;
    public String userIcon;
}
