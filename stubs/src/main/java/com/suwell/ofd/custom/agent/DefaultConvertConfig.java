// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.agent;

/**
 * How agents talk to the service: the most conversions one agent runs at once, and the connect
 * and read timeouts in milliseconds for a server's host and port. Override to change them.
 */
public class DefaultConvertConfig {

    public int getMaxThreadCount() {
        return 8;
    }

    public int getConnectTimeoutInMissecond(String host, int port) {
        return 10_000;
    }

    public int getReadTimeoutInMissecond(String host, int port) {
        return 600_000;
    }
}
