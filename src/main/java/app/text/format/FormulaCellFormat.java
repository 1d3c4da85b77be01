package app.text.format;

import cells.FormulaFormat;

import jxl.write.biff.FormulaRecord;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class FormulaCellFormat extends FormulaRecord implements FormulaFormat {
    protected FormulaCellFormat() {
        super(null);
    }
}
