// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import com.suwell.ofd.custom.wrapper.PackEntry;

import java.io.InputStream;
import java.net.URI;

/**
 * One source document: its name, its format, where its bytes come from (a stream, a PackEntry, a
 * GetTogether bundle or an address), an optional dpi or width, and its conversion options.
 */
public class Common {
    private final String name;
    private final String format;
    private final Object source;
    private Integer dpi;
    private Float width;
    private Argument argument;

    private Common(String name, String format, Object source) {
        this.name = name;
        this.format = format;
        this.source = source;
    }

    public Common(String name, String format, InputStream in) {
        this(name, format, (Object) in);
    }

    public Common(String name, String format, URI uri) {
        this(name, format, (Object) uri);
    }

    public Common(String name, String format, GetTogether bundle) {
        this(name, format, (Object) bundle);
    }

    public Common(String name, String format, int dpi, InputStream in) {
        this(name, format, (Object) in);
        this.dpi = dpi;
    }

    public Common(String name, String format, int dpi, PackEntry entry) {
        this(name, format, (Object) entry);
        this.dpi = dpi;
    }

    public Common(String name, String format, float width, InputStream in) {
        this(name, format, (Object) in);
        this.width = width;
    }

    public Common setArgument(Argument argument) {
        this.argument = argument;
        return this;
    }
}
