// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import java.util.Date;

/**
 * What a protected document allows, behind its password; only the settings that were set travel
 * in the packet.
 */
public class SafeMaskInfo {
    private final String password;
    private Boolean annot;
    private Boolean autoDestroy;
    private Boolean copy;
    private Boolean decryptSeal;
    private Boolean edit;
    private Boolean export;
    private Integer openCount;
    private Boolean printable;
    private Integer printCopies;
    private Boolean printScreen;
    private Boolean saveAs;
    private Boolean signature;
    private Date startDate;
    private Date endDate;

    public SafeMaskInfo(String password) {
        this.password = password;
    }

    public void setAnnot(boolean annot) {
        this.annot = annot;
    }

    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public void setDecryptSeal(boolean decryptSeal) {
        this.decryptSeal = decryptSeal;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setExport(boolean export) {
        this.export = export;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public void setPrintCopies(int printCopies) {
        this.printCopies = printCopies;
    }

    public void setPrintScreen(boolean printScreen) {
        this.printScreen = printScreen;
    }

    public void setSaveAs(boolean saveAs) {
        this.saveAs = saveAs;
    }

    public void setSignature(boolean signature) {
        this.signature = signature;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
