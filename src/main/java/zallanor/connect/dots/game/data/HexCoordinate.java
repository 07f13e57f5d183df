/*
 * Holds the column and row of a hex-board cell; the constructor takes the column first, and equals
 * matches both numbers so indexOf finds path points by position.
 */
package zallanor.connect.dots.game.data;

public class HexCoordinate {

    private int m_row;
    private int m_col;

    public HexCoordinate(int col, int row) {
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
        if (!(obj instanceof HexCoordinate)) return false;

        HexCoordinate other = (HexCoordinate) obj;
        return other.getCol() == getCol() && other.getRow() == getRow();
    }
}
