// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

/**
 * A digital signature: the certificate, its password, what the signature shows (a TextInfo or an
 * image PackEntry) and where.
 */
public class SignInfo<T> {
    private final String certId;
    private final String password;
    private final T content;
    private final MarkPosition position;
    private String type;
    private Boolean printable;
    private Boolean visible;

    public SignInfo(String certId, String password, T content, MarkPosition position) {
        this.certId = certId;
        this.password = password;
        this.content = content;
        this.position = position;
    }

    public SignInfo(String certId, String password, T content, MarkPosition position, boolean printable, boolean visible) {
        this(certId, password, content, position);
        this.printable = printable;
        this.visible = visible;
    }

    public SignInfo(String certId, String password, T content, MarkPosition position, String type, boolean printable, boolean visible) {
        this(certId, password, content, position, printable, visible);
        this.type = type;
    }
}
