/*
 * Login result carrying a code and a message. The full constructor also fills userID, sid, name,
 * icon and extension; the short one leaves those fields null.
 */
package com.norlelix.sdk.verify;

public class UToken {

	public int code;
	public String userID;
	public String sid;
	public String userName;
	public String userIcon;
	public String extension;
	public String msg;

	public UToken(int code, String userID, String sid, String userName, String userIcon, String extension, String msg) {
		this.code = code;
		this.userID = userID;
		this.sid = sid;
		this.userName = userName;
		this.userIcon = userIcon;
		this.extension = extension;
		this.msg = msg;
	}

	public UToken(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
