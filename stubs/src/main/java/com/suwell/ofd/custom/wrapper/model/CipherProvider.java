// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

public class CipherProvider {
    private String provider;
    private String name;
    private String password;

    public CipherProvider(String password) {
        this.password = password;
    }

    public CipherProvider(String provider, String name) {
        this.provider = provider;
        this.name = name;
    }
}
