// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import java.io.InputStream;

/**
 * An OFD template and the XML data to fill it with.
 */
public class Template {
    private final String name;
    private final InputStream template;
    private final InputStream data;

    public Template(String name, InputStream template, InputStream data) {
        this.name = name;
        this.template = template;
        this.data = data;
    }
}
