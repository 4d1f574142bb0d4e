package c8;

import z7.h0_2;

/**
 * Nodes record their owning heap and current slot. The heap sets -1 on removal.
 */
public interface v_2 {
    void e(h0_2.b_2 heap);

    void setIndex(int index);
}
