/*
 * A persisted record of one level's progress in one game type, mapped by ORMLite to the LevelData
 * table. LevelManager looks rows up by the GameType and Level columns and reads or writes them
 * through these accessors.
 */
package zallanor.connect.dots.common;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "LevelData")
public class LevelData implements Serializable {
    /**
     * Filled in by the database when the row is created; an update matches the row by this value.
     */
    @DatabaseField(generatedId = true)
    private long id;

    /**
     * Under default column naming the field name is the column name, so GameType and Level here
     * are the exact names LevelManager queries by, and renaming either field renames its column.
     */
    @DatabaseField
    private long GameType;

    @DatabaseField
    private int Level;

    @DatabaseField
    private int noOfStars;

    @DatabaseField
    private long timeTakenToClearLevel;

    @DatabaseField
    private long noOfMovesTakenToClearLevel;

    @DatabaseField
    private long hints;

    @DatabaseField
    boolean isLevelLocked;

    public long getGameType() {
        return GameType;
    }

    public void setGameType(long GameType) {
        this.GameType = GameType;
    }

    /**
     * Reads the Level field; the matching setter is setLevel.
     */
    public int getLevelNo() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public int getNoOfStars() {
        return noOfStars;
    }

    public void setNoOfStars(int noOfStars) {
        this.noOfStars = noOfStars;
    }

    public long getTimeTakenToClearLevel() {
        return timeTakenToClearLevel;
    }

    public void setTimeTakenToClearLevel(long timeTakenToClearLevel) {
        this.timeTakenToClearLevel = timeTakenToClearLevel;
    }

    public long getNoOfMovesTakenToClearLevel() {
        return noOfMovesTakenToClearLevel;
    }

    public void setNoOfMovesTakenToClearLevel(long noOfMovesTakenToClearLevel) {
        this.noOfMovesTakenToClearLevel = noOfMovesTakenToClearLevel;
    }

    public long getHints() {
        return hints;
    }

    public void setHints(long hints) {
        this.hints = hints;
    }

    public boolean getIsLevelLocked() {
        return isLevelLocked;
    }

    public void setLevelLocked(boolean levelLocked) {
        isLevelLocked = levelLocked;
    }
}
