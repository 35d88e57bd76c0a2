// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.agent;

/**
 * The service refused a conversion; the message is the service's own.
 */
public class ConvertException extends Exception {

    public ConvertException(String message) {
        super(message);
    }
}
