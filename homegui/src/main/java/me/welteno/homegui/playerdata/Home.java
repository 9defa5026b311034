package me.welteno.homegui.playerdata;

/** A home a player set with Essentials. */
public class Home {
    private final String name;

    public Home(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
