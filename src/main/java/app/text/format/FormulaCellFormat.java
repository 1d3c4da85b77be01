package app.text.format;

import cells.FormulaFormat;

import jxl.write.biff.u79f_2;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class FormulaCellFormat extends u79f_2 implements FormulaFormat {
    protected FormulaCellFormat() {
        super(null);
    }
}
