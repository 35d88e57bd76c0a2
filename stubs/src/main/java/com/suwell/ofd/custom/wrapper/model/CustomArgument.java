// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

/**
 * Options given as one JSON string.
 */
public class CustomArgument extends Argument {
    private final String json;

    public CustomArgument(String json) {
        this.json = json;
    }
}
