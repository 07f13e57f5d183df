package zallanor.connect.dots.common;

import java.util.Random;

public class RandomNumberGeneratorUtils
{
    /**
     * To generate random number bounded to a particular limit
     * @param maxValue - Bound
     * @return
     */
    public static int generateRandomNumber(int maxValue)
    {
        // Returns a value from 0 to maxValue-1. For example, maxValue 4 gives Math.random() * 4 in
        // [0, 4), truncated to 0..3. When maxValue is 0 or less the loop does not run and the
        // result is 0.
        int r = 0;
        for (int i = 0; i < maxValue; i++)
        {
            r = (int) (Math.random() * maxValue);
        }

        return r;
    }


    /**
     * To generate random number b/w two numbers
     * @param min
     * @param max
     * @return
     */
    public static int randInt(int min, int max)
    {

        // Both ends are inclusive: min 3 and max 5 give nextInt(3) + 3, so 3..5. If max is below
        // min, nextInt throws IllegalArgumentException.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }
}
