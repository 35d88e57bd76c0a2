// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * A file or stream whose bytes go into a packet as one entry. Nothing is read until the packet is
 * packed. An entry made with a MessageDigest carries its hash: the one given with setHash, else
 * the digest of its bytes.
 */
public class PackEntry {
    private final File file;
    private final InputStream stream;
    private final MessageDigest digest;
    private byte[] hash;

    private PackEntry(File file, InputStream stream, MessageDigest digest) {
        this.file = file;
        this.stream = stream;
        this.digest = digest;
    }

    public static PackEntry wrap(File file) {
        return new PackEntry(file, null, null);
    }

    public static PackEntry wrap(InputStream stream) {
        return new PackEntry(null, stream, null);
    }

    public static PackEntry wrap(File file, MessageDigest digest) {
        return new PackEntry(file, null, digest);
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }

    byte[] read() throws IOException {
        return file != null ? Files.readAllBytes(file.toPath()) : stream.readAllBytes();
    }

    MessageDigest digest() {
        return digest;
    }

    byte[] hash(byte[] bytes) {
        return hash != null ? hash : digest.digest(bytes);
    }

    void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }
}
