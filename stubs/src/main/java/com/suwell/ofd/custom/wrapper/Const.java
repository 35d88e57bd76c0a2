// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper;

import com.suwell.ofd.custom.wrapper.model.Pair;

/**
 * The SDK's constants. Each one travels in a packet's descriptor by its name.
 */
public class Const {

    public enum PackType { COMMON, IMAGE }

    public enum Target { OFD, PDF, IMAGE, TIFF, MERGE }

    public enum XAlign { Center, Right }

    public enum YAlign { Top, Middle }

    /** Document metadata keys; value() is the key's name in the document. */
    public enum Meta {
        DOC_ID("DocID"), TITLE("Title"), AUTHOR("Author"), SUBJECT("Subject"), ABSTRACT("Abstract"),
        MOD_DATE("ModDate"), DOC_USAGE("DocUsage"), CREATOR("Creator"), KEYWORD("Keyword"),
        KEYWORDS("Keywords"), CUSTOM_DATA("CustomData"), CUSTOM_DATAS("CustomDatas"),
        EXTEND_FILE("ExtendFile");

        private final String value;

        Meta(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    /** Paper sizes in millimetres, width first. */
    public enum PageSize {
        A4(210f, 297f);

        private final float width;
        private final float height;

        PageSize(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public Pair<Float, Float> getSize() {
            return new Pair<>(width, height);
        }
    }

    public enum WebMargin { TopMargin, BottomMargin, LeftMargin, RightMargin }

    public enum PaperMargin { NOMARGIN }

    public enum Opinion { NO }

    public enum Perm { ANNOT, WATERMARK, COPY, PRINT, PRINT_COPIES, SAVE_AS, EXPORT, SIGNATURE, VALID_START, VALID_END }

    public enum SealMode { Eseal }

    public enum RemoveAttachType { All }

    public enum SignatureExtendKey { Param_GetCertList }

    public enum EnvelopeMeta { DocTitle, StartDate, EndDate }

    public enum EnvelopePerm { Copy }

    public enum EnvelopeType { Custom }

    public enum LocationStyle { PositiveDiagonal }
}
