// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A bundle of named entries converted as one source, e.g. an html page with its resources.
 */
public class GetTogether {
    private final List<Pair> items = new ArrayList<>();

    public static GetTogether build(Pair item) {
        GetTogether getTogether = new GetTogether();
        getTogether.addItem(item);
        return getTogether;
    }

    public void addItem(Pair item) {
        items.add(item);
    }
}
