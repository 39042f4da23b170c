/*
 * Binary size units, each storing its size in bytes. convert turns a count of that unit into
 * kilobytes.
 */
package app.util2;

public enum ByteUnit {
    /**
     * Needs the L suffix, since 1024 to the fourth power overflows int.
     */
    TERABYTES(1024L * 1024 * 1024 * 1024) {
    },
    GIGABYTES(1024 * 1024 * 1024) {
    },
    MEGABYTES(1024 * 1024) {
    },
    KILOBYTES(1024) {
    },
    BYTES(1) {
    };

    long bytesPerUnit;

    private ByteUnit(long bytesPerUnit) {
        this.bytesPerUnit = bytesPerUnit;
    }

    public long convert(long bytes) {
        // Example: MEGABYTES.convert(2) is 2 × 1048576 / 1024 = 2048.
        return (bytes * bytesPerUnit) / KILOBYTES.bytesPerUnit;
    }
}
