/*
 * Empty data type passed to the user provider's submitExtraData.
 */
package com.norlelix.sdk;

public class UserExtraData {
}
