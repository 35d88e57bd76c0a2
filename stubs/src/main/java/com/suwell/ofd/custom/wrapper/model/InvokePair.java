// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call of one of the service's modules with named arguments, built as
 * InvokePair.DOM.build(InvokePair.DM.MergeBookMark).add("FileName", name). InvokePair.build()
 * gives a bare set of named values to nest as an argument.
 */
public class InvokePair {
    public static final InvokePair DOM = new InvokePair("dom", null);
    public static final InvokePair SIGNATURE = new InvokePair("signature", null);
    public static final InvokePair SAFEMARK = new InvokePair("safemark", null);

    public enum DM { MergeBookMark }

    public enum SIGNAM { RemoveSignature }

    public enum SAM { KeywordsProtection }

    private final String module;
    private final String method;
    private final Map<String, Object> args = new LinkedHashMap<>();

    private InvokePair(String module, String method) {
        this.module = module;
        this.method = method;
    }

    public static InvokePair build() {
        return new InvokePair(null, null);
    }

    public InvokePair build(Enum<?> method) {
        return new InvokePair(module, method.name());
    }

    public InvokePair add(String name, Object value) {
        args.put(name, value);
        return this;
    }
}
