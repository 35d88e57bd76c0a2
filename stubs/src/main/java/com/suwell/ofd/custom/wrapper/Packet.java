// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.ImageInfo;
import com.suwell.ofd.custom.wrapper.model.InvokePair;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.PageNumber;
import com.suwell.ofd.custom.wrapper.model.Pair;
import com.suwell.ofd.custom.wrapper.model.SafeMaskInfo;
import com.suwell.ofd.custom.wrapper.model.SealInfo;
import com.suwell.ofd.custom.wrapper.model.SignInfo;
import com.suwell.ofd.custom.wrapper.model.Template;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A conversion request: its pack type and target, its sources and its operations, each recorded in
 * call order under its own name with all its arguments. pack writes it as a zip: the descriptor
 * DESCRIPTOR (JSON) and one entry for each stream, file or PackEntry, which the descriptor names
 * in their place.
 */
public class Packet implements Closeable {
    public static final String DESCRIPTOR = "packet.json";

    private final String packType;
    private final Const.Target target;
    private final List<Call> sources = new ArrayList<>();
    private final List<Call> operations = new ArrayList<>();
    private final Map<Object, String> names = new IdentityHashMap<>();
    private final Map<String, PackEntry> entries = new LinkedHashMap<>();

    public Packet(Const.PackType packType, Const.Target target) {
        this(packType.name(), target);
    }

    public Packet(String packType, Const.Target target) {
        this.packType = packType;
        this.target = target;
    }

    public static Packet common() {
        return new Packet(Const.PackType.COMMON, Const.Target.OFD).operation("common");
    }

    public static Packet commonSplit(int[] pages) {
        return new Packet(Const.PackType.COMMON, Const.Target.OFD).operation("commonSplit", pages);
    }

    public static Packet archivesSeal(Pair[] texts, float width, float autoMarginLeft, int opacity,
                                      boolean needRedBackground, String unsetRolePrefix, int[] pages) {
        return new Packet(Const.PackType.COMMON, Const.Target.OFD).operation("archivesSeal", texts, width,
                autoMarginLeft, opacity, needRedBackground, unsetRolePrefix, pages);
    }

    /** Records a source under the given name. */
    public Packet source(String name, Object... args) {
        sources.add(new Call(name, args));
        return this;
    }

    /** Records an operation under the given name. */
    public Packet operation(String name, Object... args) {
        operations.add(new Call(name, args));
        return this;
    }

    public void file(Common common) {
        source("file", common);
    }

    public void data(Template template) {
        source("data", template);
    }

    public Pair<String, String> presetEntry(PackEntry entry) {
        return presetEntry(entry, null, null);
    }

    /** Adds the entry now; value() of the answer is its name in the packet. */
    public Pair<String, String> presetEntry(PackEntry entry, String name, String extension) {
        source("presetEntry", entry, name, extension);
        return new Pair<>(name, entryName(entry));
    }

    public void attach(String name, String extension, InputStream in, boolean visible) {
        source("attach", name, extension, in, visible);
    }

    public void textMark(TextInfo text, MarkPosition position, boolean printable, boolean visible) {
        operation("textMark", text, position, printable, visible);
    }

    public void addImageMark(PackEntry image, MarkPosition position, boolean printable, boolean visible, int opacity) {
        operation("addImageMark", image, position, printable, visible, opacity);
    }

    public void addImageMark(ImageInfo image, MarkPosition position, boolean printable, boolean visible) {
        operation("addImageMark", image, position, printable, visible);
    }

    public void imageMark(InputStream image, String type, Const.XAlign xAlign, Const.YAlign yAlign,
                          MarkPosition position, boolean printable, boolean visible) {
        operation("imageMark", image, type, xAlign, yAlign, position, printable, visible);
    }

    public void metadata(Const.Meta key, String value) {
        operation("metadata", key, value);
    }

    public void invoke(String target, String module, String method, Pair... args) {
        operation("invoke", target, module, method, args);
    }

    public void invoke(InvokePair call) {
        operation("invoke", call);
    }

    public void seal(String provider, String oesClass, SealInfo seal) {
        operation("seal", provider, oesClass, seal);
    }

    public void signature(String provider, boolean lock, SignInfo<?> sign) {
        operation("signature", provider, lock, sign);
    }

    public void envelope(Const.EnvelopeType type, String password, Map<Const.EnvelopePerm, Boolean> perms,
                         Pair<Const.EnvelopeMeta, Object>[] metas) {
        operation("envelope", type, password, perms, metas);
    }

    public void safeMask(SafeMaskInfo info) {
        operation("safeMask", info);
    }

    public void addPageNumber(boolean deleteOld, PageNumber pageNumber) {
        operation("addPageNumber", deleteOld, pageNumber);
    }

    public void clip(float x, float y, float width, float height, int[] pages) {
        operation("clip", x, y, width, height, pages);
    }

    public void insertPage(InputStream in, int srcStart, int srcEnd, int index, String format) {
        operation("insertPage", in, srcStart, srcEnd, index, format);
    }

    public void removeAnnot(String type, int[] pages) {
        operation("removeAnnot", type, pages);
    }

    public void removeAttach(Const.RemoveAttachType type, String[] names) {
        operation("removeAttach", type, names);
    }

    public void decryptSeal(boolean a, boolean b, boolean c) {
        operation("decryptSeal", a, b, c);
    }

    public void addMask(float x, float y, float width, float height, boolean visible, int[] pages) {
        operation("addMask", x, y, width, height, visible, pages);
    }

    public void addDiagonalTexMark(TextInfo text, Const.LocationStyle style, float margin, int opacity, int[] pages) {
        operation("addDiagonalTexMark", text, style, margin, opacity, pages);
    }

    public void embedFont(boolean embed, String[] fonts) {
        operation("embedFont", embed, fonts);
    }

    public void optimize(boolean optimize) {
        operation("optimize", optimize);
    }

    public void setMerge(boolean merge) {
        operation("setMerge", merge);
    }

    public void addTimeStamp(String provider) {
        operation("addTimeStamp", provider);
    }

    public void graftingAnnotation(PackEntry annotations) {
        operation("graftingAnnotation", annotations);
    }

    /** Writes the packet as a zip; an entry that cannot be read is a PackException. */
    public void pack(OutputStream out) throws IOException, PackException {
        JsonObject descriptor = describe();
        Map<String, byte[]> bytes = new LinkedHashMap<>();
        JsonObject hashes = new JsonObject();
        for (Map.Entry<String, PackEntry> entry : entries.entrySet()) {
            PackEntry packEntry = entry.getValue();
            byte[] data;
            try {
                data = packEntry.read();
            } catch (IOException e) {
                throw new PackException("cannot read entry " + entry.getKey(), e);
            }
            bytes.put(entry.getKey(), data);
            if (packEntry.digest() != null) {
                JsonObject hash = new JsonObject();
                hash.addProperty("algorithm", packEntry.digest().getAlgorithm());
                hash.addProperty("hash", HexFormat.of().formatHex(packEntry.hash(data)));
                hashes.add(entry.getKey(), hash);
            }
        }
        descriptor.add("hashes", hashes);
        ZipOutputStream zip = new ZipOutputStream(out, StandardCharsets.UTF_8);
        zip.putNextEntry(new ZipEntry(DESCRIPTOR));
        zip.write(descriptor.toString().getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<String, byte[]> entry : bytes.entrySet()) {
            zip.putNextEntry(new ZipEntry(entry.getKey()));
            zip.write(entry.getValue());
        }
        zip.finish();
        out.flush();
    }

    /** Closes every stream the packet holds. */
    @Override
    public void close() throws IOException {
        describe();
        for (PackEntry entry : entries.values()) {
            entry.close();
        }
    }

    private JsonObject describe() {
        JsonSerializer<Object> asEntry = (source, type, context) -> new JsonPrimitive(entryName(source));
        Gson gson = new GsonBuilder().disableHtmlEscaping()
                .registerTypeHierarchyAdapter(InputStream.class, asEntry)
                .registerTypeHierarchyAdapter(File.class, asEntry)
                .registerTypeHierarchyAdapter(PackEntry.class, asEntry)
                .create();
        JsonObject descriptor = new JsonObject();
        descriptor.addProperty("packType", packType);
        descriptor.addProperty("target", target.name());
        descriptor.add("sources", gson.toJsonTree(sources));
        descriptor.add("operations", gson.toJsonTree(operations));
        return descriptor;
    }

    private String entryName(Object source) {
        return names.computeIfAbsent(source, s -> {
            String name = "res_" + entries.size();
            entries.put(name, s instanceof PackEntry ? (PackEntry) s
                    : s instanceof File ? PackEntry.wrap((File) s) : PackEntry.wrap((InputStream) s));
            return name;
        });
    }

    private static class Call {
        private final String name;
        private final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }
}
