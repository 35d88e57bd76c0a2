// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.agent;

import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.CipherProvider;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Group;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.Pair;
import com.suwell.ofd.custom.wrapper.model.SealInfo;
import com.suwell.ofd.custom.wrapper.model.SignInfo;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * An HTTPAgent with one-call conversions: each builds the packet it stands for (its source, its
 * target and one operation named after the method with its other arguments) and converts it.
 */
public class AtomAgent extends HTTPAgent {

    public AtomAgent(String baseUrl) {
        super(baseUrl);
    }

    /** Sets the thread count and timeouts of every agent made after this call. */
    public static void init(DefaultConvertConfig config) {
        HTTPAgent.config = config;
    }

    public void officeToOFD(File src, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "officeToOFD");
    }

    public void officeToOFD(InputStream in, String ext, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, new Common(null, ext, in), "officeToOFD");
    }

    public void officeToOFD(File src, OutputStream out, Map<String, String> metas) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "officeToOFD", metas);
    }

    public void officeToOFD(InputStream in, String ext, OutputStream out, Map<String, String> metas) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, new Common(null, ext, in), "officeToOFD", metas);
    }

    public void officesToOFD(List<File> srcs, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, srcs, "officesToOFD");
    }

    public void officesToOFD(List<File> srcs, OutputStream out, Map<String, String> metas) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, srcs, "officesToOFD", metas);
    }

    public void imagesToOFD(InputStream in, String ext, OutputStream out, float width) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, new Common(null, ext, in), "imagesToOFD", width);
    }

    public void imagesToOFD(InputStream in, String ext, OutputStream out, Map<String, String> metas, float width) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, new Common(null, ext, in), "imagesToOFD", metas, width);
    }

    public void imagesToOFD(List<File> srcs, OutputStream out, float width) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, srcs, "imagesToOFD", width);
    }

    public void imagesToOFD(List<File> srcs, OutputStream out, int dpi) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, srcs, "imagesToOFD", dpi);
    }

    public void imagesToOFD(List<File> srcs, OutputStream out, Map<String, String> metas, float width) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, srcs, "imagesToOFD", metas, width);
    }

    public void imagesToOFD(List<File> srcs, OutputStream out, Map<String, String> metas, int dpi) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, srcs, "imagesToOFD", metas, dpi);
    }

    public void htmlToOFD(String uri, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, uri, "htmlToOFD");
    }

    public void htmlToOFD(List<String> uris, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, uris, "htmlToOFD");
    }

    public void OFDToPDF(File src, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.PDF, out, src, "OFDToPDF");
    }

    public void OFDToPDF(InputStream in, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.PDF, out, new Common(null, "ofd", in), "OFDToPDF");
    }

    public void OFDToPDF(File src, OutputStream out, Map<String, String> metas) throws IOException, ConvertException, PackException {
        run(Const.Target.PDF, out, src, "OFDToPDF", metas);
    }

    public void OFDToPDF(InputStream in, OutputStream out, Map<String, String> metas) throws IOException, ConvertException, PackException {
        run(Const.Target.PDF, out, new Common(null, "ofd", in), "OFDToPDF", metas);
    }

    public void OFDToPDF(List<File> srcs, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.PDF, out, srcs, "OFDToPDF");
    }

    public void OFDToPDF(List<File> srcs, OutputStream out, Map<String, String> metas) throws IOException, ConvertException, PackException {
        run(Const.Target.PDF, out, srcs, "OFDToPDF", metas);
    }

    public void OFDToImge(File src, OutputStream out, float width, boolean zip) throws IOException, ConvertException, PackException {
        run(Const.Target.IMAGE, out, src, "OFDToImge", width, zip);
    }

    public void OFDToImge(File src, OutputStream out, int dpi, boolean zip) throws IOException, ConvertException, PackException {
        run(Const.Target.IMAGE, out, src, "OFDToImge", dpi, zip);
    }

    public void OFDToImge(InputStream in, OutputStream out, float width, boolean zip) throws IOException, ConvertException, PackException {
        run(Const.Target.IMAGE, out, new Common(null, "ofd", in), "OFDToImge", width, zip);
    }

    public void OFDToImge(InputStream in, OutputStream out, int dpi, boolean zip) throws IOException, ConvertException, PackException {
        run(Const.Target.IMAGE, out, new Common(null, "ofd", in), "OFDToImge", dpi, zip);
    }

    public void OFDToImge(List<File> srcs, OutputStream out, int dpi, boolean zip) throws IOException, ConvertException, PackException {
        run(Const.Target.IMAGE, out, srcs, "OFDToImge", dpi, zip);
    }

    public void addTextMark(File src, OutputStream out, TextInfo text, MarkPosition position, boolean printable, boolean visible) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "addTextMark", text, position, printable, visible);
    }

    public void addImageMark(File src, OutputStream out, InputStream image, String type, MarkPosition position, boolean printable, boolean visible) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "addImageMark", image, type, position, printable, visible);
    }

    public void addAttachment(File src, OutputStream out, Group<String, String, InputStream>[] attachments) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "addAttachment", (Object) attachments);
    }

    public void addPermission(File src, OutputStream out, Map<Const.Perm, Object> perms) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "addPermission", perms);
    }

    public void addSeal(File src, OutputStream out, String provider, String oesClass, SealInfo seal) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "addSeal", provider, oesClass, seal);
    }

    public void addSignature(File src, OutputStream out, String provider, boolean lock, SignInfo<?> sign) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "addSignature", provider, lock, sign);
    }

    public void templateToOFD(String format, InputStream template, InputStream data, OutputStream out) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, new Common(null, format, template), "templateToOFD", data);
    }

    public void encrypt(File src, OutputStream out, CipherProvider cipher) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "encrypt", cipher);
    }

    public void decrypt(File src, OutputStream out, CipherProvider cipher) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "decrypt", cipher);
    }

    public void deletePage(File src, OutputStream out, int[] pages) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "deletePage", pages);
    }

    public void insertPage(File src, OutputStream out, InputStream insert, int srcStart, int srcEnd, int index) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "insertPage", insert, srcStart, srcEnd, index);
    }

    public void removeSeal(File src, OutputStream out, Pair<Const.SealMode, Boolean> mode) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "removeSeal", mode);
    }

    public void rotate(File src, OutputStream out, int rotate, int[] pages) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "rotate", rotate, pages);
    }

    public void swapPage(File src, OutputStream out, Pair<Integer, Integer> pages) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "swapPage", pages);
    }

    public void copyCustomTag(File src, OutputStream out, InputStream tags) throws IOException, ConvertException, PackException {
        run(Const.Target.OFD, out, src, "copyCustomTag", tags);
    }

    private void run(Const.Target target, OutputStream out, Object source, String operation, Object... args)
            throws IOException, ConvertException, PackException {
        try (Packet packet = new Packet(Const.PackType.COMMON, target).source("file", source).operation(operation, args)) {
            convert(packet, out);
        }
    }
}
