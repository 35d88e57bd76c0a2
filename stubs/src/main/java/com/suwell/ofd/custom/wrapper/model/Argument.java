// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

/**
 * Options for converting one source. quote names another entry of the packet that the source
 * refers to.
 */
public class Argument {
    private String quote;

    public Argument quote(String entryName) {
        this.quote = entryName;
        return this;
    }
}
