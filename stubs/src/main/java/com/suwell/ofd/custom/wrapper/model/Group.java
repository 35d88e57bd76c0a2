// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

/**
 * Three values that travel together, e.g. an attachment's name, type and stream.
 */
public class Group<A, B, C> {
    private final A first;
    private final B second;
    private final C third;

    public Group(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
