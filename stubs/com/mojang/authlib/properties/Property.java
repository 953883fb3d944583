// Stand-in for Mojang's authlib Property (bundled with the server, not shipped in the plug-in jar).
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    public Property(String name, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
