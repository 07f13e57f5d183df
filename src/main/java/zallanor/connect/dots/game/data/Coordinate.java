/*
 * Holds the row and column of a square-board cell, fixed at construction; equals matches both
 * numbers, which lets indexOf find a point in the drawn path by position.
 */
package zallanor.connect.dots.game.data;

import java.io.Serializable;

public class Coordinate implements Serializable {

    private int m_row;
    private int m_col;

    public Coordinate(int row, int col) {
        m_col = col;
        m_row = row;
    }

    public int getCol() {
        return m_col;
    }

    public int getRow() {
        return m_row;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Coordinate)) return false;

        Coordinate other = (Coordinate) obj;
        return other.getCol() == getCol() && other.getRow() == getRow();
    }
}
