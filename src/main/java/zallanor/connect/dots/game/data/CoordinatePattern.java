/*
 * Holds the row and column of a pattern-board cell plus a changeable pattern tag number; equals
 * compares only row and column, so a point is found in the path by position whatever tag it
 * carries.
 */
package zallanor.connect.dots.game.data;

import java.io.Serializable;

public class CoordinatePattern implements Serializable {

    private int m_row;
    private int m_col;

    //Pattern设置点的颜色Tag
    private String patternTagNumber;
    public String getPatternTagNumber() {
        return patternTagNumber;
    }
    public void setPatternTagNumber(String patternTagNumber) {
        this.patternTagNumber = patternTagNumber;
    }



    public CoordinatePattern(int row, int col) {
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
        if (!(obj instanceof CoordinatePattern)) return false;

        CoordinatePattern other = (CoordinatePattern) obj;
        return other.getCol() == getCol() && other.getRow() == getRow();
    }
}
