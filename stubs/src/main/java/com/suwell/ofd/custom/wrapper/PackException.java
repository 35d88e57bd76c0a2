// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper;

/**
 * A packet could not be packed, e.g. one of its entries could not be read.
 */
public class PackException extends Exception {

    public PackException(String message, Throwable cause) {
        super(message, cause);
    }
}
