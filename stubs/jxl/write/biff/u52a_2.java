// Stand-in for a shortened spreadsheet-library record base taking two numbers; keeps them.
package jxl.write.biff;

public class u52a_2 {
    public final int arg1;
    public final int arg2;

    public u52a_2(int arg1, int arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
