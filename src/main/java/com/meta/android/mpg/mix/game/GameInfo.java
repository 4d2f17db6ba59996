/*
 * Mutable record for one game, filled from recommend JSON.
 */
package com.meta.android.mpg.mix.game;

public class GameInfo {
    public long gameId;
    public String name;
    public String description;
    public String iconUrl;
}
