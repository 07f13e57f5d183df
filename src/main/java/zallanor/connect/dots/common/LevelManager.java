/*
 * Stores and reads LevelData rows through the DAO from DatabaseHelper, keyed by the pair of game
 * type and level number. persistLevelData adds pairs not yet stored, updateLevel overwrites
 * progress on the row already stored for a pair, and the two readers return all rows of a game
 * type or the row for one pair. Every method catches database errors, prints them and returns
 * normally, and the readers return null in that case.
 */
package zallanor.connect.dots.common;

import android.util.Log;

import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class LevelManager
{
    public void persistLevelData(final List<LevelData> levelDataList)
    {
        try
        {
            // Runs the whole loop as one ORMLite batch task rather than as separate DAO calls; the
            // callable's return value is ignored.
            DatabaseHelper.getHelperInstance().getGameLevelDao().callBatchTasks(new Callable<LevelData>()
            {
                @Override
                public LevelData call() throws Exception
                {

                    for (LevelData levelData : levelDataList)
                    {

                        QueryBuilder<LevelData, Long> queryBuilder = DatabaseHelper.getHelperInstance().getGameLevelDao().queryBuilder();
                        // Ordering by id and limiting to one row returns the oldest stored row for
                        // the pair.
                        queryBuilder.orderBy("id",true);
                        queryBuilder.limit(1L);


                        queryBuilder
                                .where().eq("GameType",levelData.getGameType())
                                .and().eq("Level", levelData.getLevelNo());


                        List<LevelData> fetchedLevelDataList = queryBuilder.query();

                        // Only insert levels that are not stored yet
                        if (fetchedLevelDataList == null || fetchedLevelDataList.size() <= 0)
                        {
                            // An entry whose pair is already stored is skipped even if its stars,
                            // time or lock state differ, so changed progress must go through
                            // updateLevel.
                            DatabaseHelper.getHelperInstance().getGameLevelDao().create(levelData);
                            Log.d("Data", "Data");
                        }

                    }

                    return null;
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void updateLevel(LevelData levelData)
    {
        try
        {

            QueryBuilder<LevelData, Long> queryBuilder = DatabaseHelper.getHelperInstance().getGameLevelDao().queryBuilder();
            queryBuilder.orderBy("id",true);
            queryBuilder.limit(1L);


            queryBuilder
                    .where().eq("GameType",levelData.getGameType())
                    .and().eq("Level", levelData.getLevelNo());

            List<LevelData> fetchedLevelDataList = queryBuilder.query();

            // With no stored row for the pair nothing happens; this method never inserts.
            if (fetchedLevelDataList != null && fetchedLevelDataList.size() > 0)
            {
                // Copies game type, level number, lock state, stars and clear time onto the stored
                // row; its moves and hints keep their stored values, and the update finds the row
                // by its id.
                LevelData tempLevelData = fetchedLevelDataList.get(0);
                tempLevelData.setGameType(levelData.getGameType());
                tempLevelData.setLevel(levelData.getLevelNo());
                tempLevelData.setLevelLocked(levelData.getIsLevelLocked());
                tempLevelData.setNoOfStars(levelData.getNoOfStars());
                tempLevelData.setTimeTakenToClearLevel(levelData.getTimeTakenToClearLevel());
                tempLevelData.setNoOfStars(levelData.getNoOfStars());



                DatabaseHelper.getHelperInstance().getGameLevelDao().update(tempLevelData);

            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    public List<LevelData> getLevelsData(int gameType)
    {
        List<LevelData> listOfLevel = null;
        try
        {
            QueryBuilder<LevelData, Long> queryBuilder = DatabaseHelper.getHelperInstance().getGameLevelDao().queryBuilder();
            // Rows come back ordered by id, as an empty list when the game type has none, and as
            // null only if the query throws.
            queryBuilder.orderBy("id",true).where().eq("GameType",gameType);
            listOfLevel = queryBuilder.query();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return listOfLevel;
    }

    public LevelData getNextLevel(int levelType, int levelNumber)
    {
        List<LevelData> levelData;
        try
        {
            // Returns the first row whose Level equals levelNumber itself, not levelNumber plus
            // one, with no ordering applied; null when nothing matches or the query fails.
            QueryBuilder<LevelData, Long> queryBuilder = DatabaseHelper.getHelperInstance().getGameLevelDao().queryBuilder();
            queryBuilder
                    .where()
                    .eq("GameType",levelType)
                    .and()
                    .eq("Level",levelNumber);
            levelData = queryBuilder.query();

            if (levelData != null && levelData.size() > 0)
            {
                return levelData.get(0);
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
