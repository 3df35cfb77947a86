/*
 * Holds a mode-dependent payload in data, whose type is fixed by the constructor used. With width
 * and height and a mode other than 3 it is a byte[height][width] grid; mode 3 stores no grid and
 * keeps a height from 1 to 8. The single-int constructor makes an Object[16], or a BitMatrix[256]
 * in mode 3, and the indicator constructor stores the indicator with mode 1. get, set and setBit
 * index the grid as data[y][x], so they work only when data is a byte grid.
 */
package app.matrix;

import indicator.BaseIndicator;

public final class BitMatrix {
    public int height;
    public Object data;
    public final int mode;
    public int width;

    public byte get(int x, int y) {
        return ((byte[][]) this.data)[y][x];
    }

    public void set(int x, int y, int value) {
        ((byte[][]) this.data)[y][x] = (byte) value;
    }

    public void setBit(int x, int y, boolean value) {
        ((byte[][]) this.data)[y][x] = (byte) (value ? 1 : 0);
    }

    public String toString() {
        switch (this.mode) {
            case 0:
                // Two characters per cell plus room to spare; this is only a starting capacity and
                // the builder grows as rows and newlines are added.
                StringBuilder builder = new StringBuilder(this.width * 2 * this.height + 2);
                int row = 0;
                while (true) {
                    int limit = this.height;
                    if (row >= limit) {
                        return builder.toString();
                    }

                    byte[] rowData = ((byte[][]) this.data)[row];
                    int column = 0;

                    while (true) {
                        limit = this.width;
                        String cell;
                        if (column >= limit) {
                            builder.append('\n');
                            ++row;
                            break;
                        }

                        byte value = rowData[column];
                        if (value == 0) {
                            cell = " 0";
                        } else if (value != 1) {
                            // Cells holding anything other than 0 or 1 print as two spaces, so
                            // they show as gaps in the grid.
                            cell = "  ";
                        } else {
                            cell = " 1";
                        }

                        builder.append(cell);
                        ++column;
                    }
                }
            default:
                return super.toString();
        }
    }

    public BitMatrix(int mode) {
        this.mode = mode;
        if (mode != 3) {
            this.data = new Object[16];
            return;
        }
        // Mode 3 holds 256 BitMatrix slots and reports a size of zero.
        this.data = new BitMatrix[256];
        this.width = 0;
        this.height = 0;
    }

    public BitMatrix(BaseIndicator indicator) {
        this.mode = 1;
        this.data = indicator;
    }

    public BitMatrix(int width, int height, int mode) {
        this.mode = mode;
        if (mode != 3) {
            this.data = new byte[height][width];
            this.width = width;
            this.height = height;
        } else {
            this.data = null;
            this.width = width;
            // Keep only the low three bits; a remainder of 0 counts as 8
            int remainder = height & 7;
            int bits = remainder;
            if (remainder == 0) {
                bits = 8;
            }

            // For example, a height of 10 gives 10 & 7 = 2, while a height of 16 gives 0 and is
            // stored as 8.
            this.height = bits;
        }
    }
}
