/*
 * Draws a grid puzzle board as an Android view and turns touch drags into a single line that must
 * start at a fixed cell and pass through open cells. `initializeBoard` must run first: it supplies
 * the puzzle, its flows, the start cell, the grid size and the per-cell tags, and `onDraw` draws
 * nothing until the tags are set. Touches are mapped to cells, and accepted cells are appended to
 * the puzzle's one `CellPath`. Each append updates the visited flag of the flow whose start dot it
 * touches, then `isGameFinished` asks the hosting `GameActivity` to show its next-level dialog
 * once every flow is visited. `onDraw` paints tiles, an optional dashed hint, the drawn line and
 * the dots, and sizes the dots once by level and screen size.
 */
package zallanor.connect.dots.game.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.data.CellPath;
import zallanor.connect.dots.game.data.Coordinate;
import zallanor.connect.dots.game.data.Flow;
import zallanor.connect.dots.game.data.Puzzle;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class Board extends View {

    /**
     * Grid size, replaced by the rows and columns parsed in `initializeBoard`; every cell loop and
     * the touch bounds check use these two values.
     */
    private int NUM_ROWS = 5; // 5 rows
    private int NUM_COLS = 5; // 5cols
    private Rect rect = new Rect();

    /**
     * Pixel size of one cell, computed in `onSizeChanged` by integer division, so a few leftover
     * pixels at the right and bottom stay unused.
     */
    private int cellWidth, cellHeight;
    private Paint paintGrid = new Paint();
    private Paint paintPath = new Paint();
    private Paint paintCircles = new Paint();

    /**
     * Polyline through the centres of the cells on the puzzle's cell path, rebuilt in `onDraw`
     * whenever that path has coordinates.
     */
    public Path path = new Path();

    /**
     * The puzzle's flows; each one has a start cell drawn as a dot, and the game is finished when
     * every flow is visited.
     */
    private ArrayList<Flow> flows;
    private Flow currentFlow = null;
    /**
     * Set on each touch down and cleared when the down is rejected; while false, move events are
     * refused.
     */
    public boolean isLineDrwaingEnable;

    /**
     * One tag per cell, indexed [row][col]: "X" (any case) is drawn as a blocked stone tile, and
     * only "A" cells accept the line on touch.
     */
    private String[][] tileTag;

    /**
     * The cell the line has to begin from; the dot on this cell is always drawn green.
     */
    private int startRowIndex;
    private int startColumnIndex;

    /**
     * Set once all flows are visited, and from then on move events no longer extend the line.
     */
    private boolean isGameCompleted;
    private Vibrator vb;

    /**
     * Dot bitmaps are decoded and scaled on the first draw only; the null check on `redDot` gates
     * both of them.
     */
    Bitmap redDot;
    Bitmap greenDot;

    /**
     * Tile bitmaps scaled to the current cell size; `onSizeChanged` nulls them so that `drawGrid`
     * rebuilds them.
     */
    Bitmap unvisitableCell;
    Bitmap visitableCell;

    int boardwidth;
    int boardHeight;


    private Puzzle puzzle;
    /**
     * While true, touch events are consumed without effect; `showHint` sets it and, in this class,
     * only `isGameFinished` clears it.
     */
    public boolean isHintEnabled;
    /**
     * When true, `onDraw` draws the dashed hint line from `showDottedHintcordinateArrayList`.
     */
    public boolean isDottedHintEnabled;
    ArrayList<Coordinate> showDottedHintcordinateArrayList;
    private int selectedLevel;

    /**
     * Diagonal screen size, compared with 5 inches to choose phone-sized or larger dot
     * adjustments.
     */
    double screenSizeInInch;

    /**
     * Compared with the `GameType` constants to pick which per-level dot size table applies.
     */
    private int selectedGameType;


    public Board(Context context, AttributeSet attrs) {
        super(context, attrs);

        paintGrid.setStyle(Paint.Style.STROKE);
        paintGrid.setColor(Color.GRAY);

        paintPath.setStyle(Paint.Style.STROKE);
        paintPath.setColor(Color.GREEN);

        paintPath.setStrokeWidth(getResources().getDimension(R.dimen.line_width_));
        paintPath.setStrokeCap(Paint.Cap.ROUND);
        paintPath.setStrokeJoin(Paint.Join.ROUND);

        paintPath.setAntiAlias(true);

        // The context is cast to `GameActivity`, so this view can only be inflated inside that
        // activity; any other context throws ClassCastException here.
        screenSizeInInch = CommonUtils.getScreenSizeInInch((GameActivity) getContext());

        moves = 0;

        // `mPaintPath` is the white dashed stroke used only by `drawHints`.
        mPaintPath.setStyle(Paint.Style.STROKE);
        mPaintPath.setStrokeCap(Paint.Cap.ROUND);
        mPaintPath.setStrokeJoin(Paint.Join.ROUND);

        mPaintPath.setAntiAlias(true);
        mPaintPath.setFlags(Paint.ANTI_ALIAS_FLAG);

        mPaintPath.setColor(Color.parseColor("#FFFFFF"));
        mPaintPath.setStrokeWidth(getResources().getDimension(R.dimen.line_width_dash));

        // Dash lengths are in pixels: 50 on and 30 off on tablets, 70 on and 40 off elsewhere.
        if (CommonUtils.isTablet(getContext())) {

            mPaintPath.setPathEffect(new DashPathEffect(new float[]{50, 30}, 0));
        } else {
            mPaintPath.setPathEffect(new DashPathEffect(new float[]{70, 40}, 0));

        }

    }

    /**
     * Integer division truncates toward zero, so with 10 px padding and 100 px cells x = 250 gives
     * (240)/100 = column 2. An x of 5 gives -5/100 = 0, and only points more than a cell to the
     * left go negative. It needs a non-zero `cellWidth`, which is set in `onSizeChanged`.
     */
    private int xToCol(int x) {
        return (x - getPaddingLeft()) / cellWidth;
    }

    private int yToRow(int y) {
        return (y - getPaddingTop()) / cellHeight;
    }

    /**
     * Left edge of a column in view pixels; both branches give the same value, for example column
     * 2 with 100 px cells and 10 px padding gives 210.
     */
    private int colToX(int column) {
        return (NUM_COLS == NUM_ROWS) ? ((column) * cellWidth + getPaddingLeft()) : column * cellWidth + getPaddingLeft();
    }

    /**
     * Top edge of a row in view pixels, the inverse of `yToRow` for a cell's first pixel.
     */
    private int rowToY(int row) {
        return row * cellHeight + getPaddingTop();
    }


    /**
     * A square grid gets a square view sized to the smaller content side, so 1080 by 1500 with no
     * padding becomes 1080 by 1080. A non-square grid keeps the measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int dimensionWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int dimensionHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int dimension = Math.min(dimensionWidth, dimensionHeight);

        if (NUM_ROWS == NUM_COLS) {
            setMeasuredDimension(dimension + getPaddingLeft() + getPaddingRight(), dimension + getPaddingTop() + getPaddingBottom());
        } else {
            setMeasuredDimension(dimensionWidth + getPaddingLeft() + getPaddingRight(), dimensionHeight + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // At least one pixel is kept back for the grid stroke; with no padding and 5 columns a
        // 1080 px view gives (1080 - 1) / 5 = 215 px cells.
        int gridStroke = Math.max(1, (int) paintGrid.getStrokeWidth());
        cellWidth = (width - getPaddingLeft() - getPaddingRight() - gridStroke) / NUM_COLS;
        cellHeight = (height - getPaddingTop() - getPaddingBottom() - gridStroke) / NUM_ROWS;
        // The tiles are scaled again to the new cells on the next draw.
        visitableCell = unvisitableCell = null;
    }


    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before `initializeBoard` has supplied tags there is nothing to draw, and `puzzle` and
        // `flows` may still be null.
        if (tileTag == null) {
            return;
        }
        // Drawing order matters: tiles first, then the dashed hint, then the line, then the dots
        // on top of everything.
        drawGrid(canvas);

        if (isDottedHintEnabled) {
            drawHints(canvas);
        }

        // With a null or empty cell path the previous `path` is kept as is; it is cleared only in
        // `initializeBoard` and `resetGame`.
        if ((puzzle.getCellPath() != null) && (!puzzle.getCellPath().isEmpty())) {

            path.reset();

            // The line colour is set to black on every draw that has a non-empty cell path.
            paintPath.setColor(Color.parseColor("#000000"));
            paintPath.setFilterBitmap(true);
            paintPath.setAntiAlias(true);

            List<Coordinate> mCoordinates = puzzle.getCellPath().getCoordinates();

            Coordinate coordinate = mCoordinates.get(0);

            // Points are cell centres: cell (row 1, col 2) with 215 px cells and no padding is at
            // (2*215 + 107, 1*215 + 107) = (537, 322).
            path.moveTo(colToX(coordinate.getCol()) + (cellWidth / 2), rowToY(coordinate.getRow()) + (cellHeight / 2));

            for (int i = 1; i < mCoordinates.size(); i++) {
                Coordinate coordinate1 = mCoordinates.get(i);
                path.lineTo((colToX(coordinate1.getCol()) + (cellWidth / 2)), rowToY(coordinate1.getRow()) + (cellHeight / 2));
            }

        }

        canvas.drawPath(path, paintPath);

        for (Flow flow : flows) {

            {
                paintCircles.setColor(Color.BLUE);


                // Dot size is worked out once, from the cell size current at the first draw, and
                // is never recomputed afterwards.
                if (redDot == null) {


                    redDot = BitmapFactory.decodeResource(getResources(), R.drawable.red_dot);
                    greenDot = BitmapFactory.decodeResource(getResources(), R.drawable.green_dot);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);

                    int dens = outMetrics.densityDpi;

                    // The display density is floored at 2 and doubled on tablets, and it then
                    // divides the cell size below.
                    float density = getContext().getResources().getDisplayMetrics().density;
                    if (density < 2) {
                        density = 2;
                    }
                    if (CommonUtils.isTablet(getContext())) {
                        density = density * 2;
                    }

                    // Tablets start from the larger cell side and other devices from the smaller
                    // one.
                    int freesizeWidth = (cellWidth > cellHeight) ? cellWidth : cellHeight;
                    if (!CommonUtils.isTablet(getContext())) {
                        freesizeWidth = (cellWidth < cellHeight) ? cellWidth : cellHeight;
                    }

                    // Float arithmetic, truncated to int: a 215 px cell at density 2.625 gives 215
                    // / 2.625 * 2 = 163.8, so 163.
                    int dotSize = (int) (freesizeWidth / density * 2);

                    // If the dot would fill the cell, it is cut down from the smaller side
                    // instead. At density 2, 215 px square cells give 215, difference 215 / 2 =
                    // 107, and 215 - 53 = 162.
                    if (dotSize >= freesizeWidth) {
                        dotSize = (cellWidth < cellHeight) ? (cellWidth) : (cellHeight);

                        int difference = (Math.abs(cellWidth - cellHeight) <= 10) ? (cellWidth / 2) : (Math.abs(cellWidth - cellHeight));


                        dotSize = dotSize - (difference / 2);

                        Log.d("dens","dens"+String.valueOf(dens));

                    }

                    Log.d("dens","dens"+String.valueOf(dens));

                    // Per-level dot size tuning depending on screen size
                    if (selectedGameType == GameType.FIND_THE_PATH) {

                        // Each `dotSize -= density` narrows the float result back to int. For
                        // levels 0 and 1, 162 becomes 162 - 32 = 130 and then 130 - 2 = 128.
                        // Levels not listed keep the size unchanged.
                        switch (selectedLevel) {
                            case 0:
                            case 1:
                                dotSize = Math.abs(dotSize - (dotSize / 5));
                                dotSize -= density;
                                break;
                            case 2:
                            case 3:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 8));
                                    dotSize -= density;
                                }
                                break;
                            case 4:
                                if (screenSizeInInch < 5) {
                                    // `density` is a local copy, so doubling it only affects this
                                    // subtraction.
                                    density *= 2;

                                    dotSize -= density;
                                }
                                break;
                            case 5:
                            case 6:
                            case 7:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 6));
                                } else {
                                    dotSize = Math.abs(dotSize - (dotSize / 7));
                                }
                                dotSize -= density;
                                break;
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 6));
                                }
                                dotSize -= density;
                                break;
                            case 13:
                                if (screenSizeInInch < 5) {
                                    dotSize -= density;
                                }
                                break;
                            case 16:
                                if (screenSizeInInch < 5) {
                                    dotSize -= density;
                                }
                                break;
                            case 14:
                            case 15:
                                if (screenSizeInInch < 5) {
                                    dotSize -= density;
                                }


                                break;
                            case 17:
                            case 18:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    density *= 2;

                                    dotSize -= density;
                                }
                                break;
                            case 19:
                            case 20:
                                if (screenSizeInInch < 5) {
                                    dotSize -= density;
                                } else {
                                    // On larger screens these levels grow the dot: density 2 times
                                    // 4 adds 8 px.
                                    density *= 4;

                                    dotSize += (int) density;
                                }
                                break;
                            case 22:
                                if (screenSizeInInch < 5) {

                                    dotSize -= density;
                                } else {
                                    density *= 3;

                                    dotSize += (int) density;
                                }
                                break;
                            case 27:
                            case 31:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    density *= 2;

                                    dotSize -= density;
                                }
                                break;
                            case 36:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    density *= 2;

                                    dotSize += (int) density;
                                }

                                break;
                            case 38:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    dotSize += (int) density;
                                }
                                break;
                            case 41:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));

                                } else {
                                    density *= 2;

                                    dotSize -= density;
                                }


                                break;

                            case 40:
                            case 43:
                            case 42:
                            case 44:
                            case 45:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    dotSize += (int) density;

                                }
                                break;
                            case 51:
                            case 52:
                            case 53:
                            case 54:
                            case 55:
                            case 56:
                            case 57:
                            case 58:
                                if (screenSizeInInch < 5) {

                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    density *= 2;

                                    dotSize -= density;
                                }
                                break;

                            case 63:
                            case 62:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));

                                } else {
                                    density *= 2;

                                    dotSize += (int) density;

                                }

                                break;

                            case 84:
                            case 85:
                            case 86:
                            case 87:
                            case 88:
                            case 89:
                                if (screenSizeInInch < 5) {

                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    dotSize += (int) density;
                                }
                                break;
                            default:
                                break;

                        }


                    } else if (selectedGameType == GameType.FLOW_THE_DOTS) {
                        // Size table for the other game type. Levels 0 to 4 on a phone turn 162
                        // into 162 - 54 = 108 and then 108 - 2 = 106.
                        switch (selectedLevel) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 3));
                                } else {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                }
                                dotSize -= density;
                                break;
                            case 5:
                            case 6:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 5));
                                } else {
                                    dotSize = Math.abs(dotSize - (dotSize / 8));
                                }
                                dotSize -= density;
                                break;
                            case 16:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 6));
                                    dotSize -= density;
                                }

                                break;

                            case 14:
                            case 15:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 6));
                                } else {
                                    dotSize = Math.abs(dotSize - (dotSize / 8));
                                }

                                break;
                            case 21:
                            case 20:
                                if (screenSizeInInch < 5) {
                                    dotSize = Math.abs(dotSize - (dotSize / 6));
                                    dotSize -= density;
                                }

                                break;
                            default:
                                break;
                        }


                    }

                    // `createScaledBitmap` needs a positive size, so any table entry that drives
                    // `dotSize` to zero or below throws here. Both dots share the same size.
                    redDot = Bitmap.createScaledBitmap(redDot, dotSize, dotSize, false);
                    greenDot = Bitmap.createScaledBitmap(greenDot, dotSize, dotSize, false);

                }


                // Offsets centre the bitmap on the flow's start cell.
                int dotX = colToX(flow.getStart().getCol()) + (cellWidth / 2) - (redDot.getWidth() / 2);
                int dotY = rowToY(flow.getStart().getRow()) + (cellHeight / 2) - (redDot.getHeight() / 2);

                // Visited flows show a green dot and the others a red one.
                if (flow.isVisited()) {
                    canvas.drawBitmap(greenDot, dotX, dotY, paintCircles);
                } else {
                    canvas.drawBitmap(redDot, dotX, dotY, paintCircles);
                }

                int rowStart = flow.getStart().getRow();
                int colStart = flow.getStart().getCol();

                // The start cell's dot is drawn green again, whatever its flow's visited flag is.
                if (rowStart == startRowIndex && colStart == startColumnIndex) {
                    canvas.drawBitmap(greenDot, dotX, dotY, paintCircles);
                }

            }


        }

    }

    /**
     * Returns `dotSize` cut by a third below 5 inches and by a quarter otherwise; 162 gives 108 or
     * 121.5. `density` does not enter the result.
     */
    private double getScaleFactor(double dotSize, double density) {

        return (screenSizeInInch < 5) ? Math.abs(dotSize - (dotSize / 3)) : Math.abs(dotSize - (dotSize / 4));

    }

    private void clearScreen(Canvas canvas) {

        Paint paint = new Paint();
        canvas.drawRect(0, 0, 0, 0, paint);

        for (int row = 0; row < NUM_ROWS; ++row) {
            for (int col = 0; col < NUM_COLS; ++col) {
                Bitmap bitmap = null;
                canvas.drawBitmap(bitmap, 0, 0, paintCircles);
            }
        }
        invalidate();
    }

    /**
     * Walks every cell row by row, so `tileTag` must hold at least `NUM_ROWS` rows of `NUM_COLS`
     * entries or indexing throws.
     */
    private void drawGrid(Canvas canvas) {

        for (int row = 0; row < NUM_ROWS; ++row) {
            for (int col = 0; col < NUM_COLS; ++col) {
                int x = colToX(col);
                int y = rowToY(row);
                canvas.drawRect(rect, paintGrid);

                boardwidth = boardwidth + cellWidth;
                boardHeight = boardHeight + cellHeight;

                // Tile bitmaps are decoded once per cell size, scaled to it minus 5 px and drawn 5
                // px in from the cell's top-left corner. Example: a 215 px cell gets a 210 px tile
                // spanning x + 5 to x + 215. Cells must be wider and taller than 5 px or scaling
                // throws.
                if (visitableCell == null) {
                    visitableCell = BitmapFactory.decodeResource(getResources(), R.drawable.square_1);
                    visitableCell = Bitmap.createScaledBitmap(visitableCell, this.cellWidth-5, this.cellHeight-5, false);
                }

                if (unvisitableCell == null) {
                    unvisitableCell = BitmapFactory.decodeResource(getResources(), R.drawable.stone_block);
                    unvisitableCell = Bitmap.createScaledBitmap(unvisitableCell, this.cellWidth-5, this.cellHeight-5, false);
                }


                // Only "X" selects the stone tile; every other tag, "A" included, gets the open
                // tile.
                if (tileTag[row][col].equalsIgnoreCase("X")) {

                    canvas.drawBitmap(unvisitableCell, (x+5), (y+5), paintCircles);
                } else {
                    canvas.drawBitmap(visitableCell, (x+5), (y+5), paintCircles);
                }
            }

        }

    }

    /**
     * True only for cells one step apart horizontally or vertically: (1,1)-(1,2) passes, while the
     * diagonal (1,1)-(2,2) and the same cell fail.
     */
    private boolean areNeighbours(int r1, int c1, int r2, int c2) {
        return Math.abs(c1 - c2) + Math.abs(r1 - r2) == 1;
    }

    /**
     * Changes the line paint and redraws.
     */
    public void setColor(final int color) {
        paintPath.setColor(color);
        invalidate();
    }

    /**
     * Resets each flow's own cell path only; the puzzle's cell path and the visited flags are left
     * as they are.
     */
    public void reset() {
        for (Flow flow : flows) {
            if (flow.getCellPath() != null) {
                flow.getCellPath().reset();
            }
        }
        moves = 0;
        invalidate();
    }

    private int moves;
    /**
     * Rebuilt by `drawHints` on each draw from the hint coordinates.
     */
    Path dottedPath = new Path();

    Paint mPaintPath = new Paint();


    /**
     * `status` holds the grid size as rows and columns around an "X". For example "6X7" gives 6
     * rows and 7 columns. A string without a number on each side throws while parsing.
     */
    public void initializeBoard(Puzzle mPuzzle, int selectedLevel, int rowIndex, int colIndex, final String status, String[][] tiles, int selectedGameType) {
        this.selectedGameType = selectedGameType;
        this.selectedLevel = selectedLevel;
        this.isGameCompleted = false;
        // `Puzzle.path` is static, shared by every board, and is cleared for each new board.
        if (Puzzle.path != null) {
            Puzzle.path.clear();
        }
        this.path.reset();
        this.puzzle = mPuzzle;
        this.flows = mPuzzle.getFlows();
        this.startRowIndex = rowIndex;
        this.startColumnIndex = colIndex;

        String[] matrixStatus = status.split("X");

        NUM_ROWS = Integer.parseInt(matrixStatus[0].trim());
        NUM_COLS = Integer.parseInt(matrixStatus[1].trim());
        // A board already laid out keeps its size, so its cells are computed again for this grid.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        moves = 0;

        // The tags are set last, after the grid size and cell sizes are ready, because a non-null
        // `tileTag` is what lets `onDraw` proceed.
        tileTag = tiles;

        invalidate();

    }

    /**
     * Empties the line, the static `Puzzle.path`, the puzzle's cell path and the puzzle's flow
     * list. `Puzzle.path` is cleared with no null check, so it must already exist.
     */
    public void resetGame() {
        this.path.reset();
        Puzzle.path.clear();


        if ((puzzle != null) && (puzzle.getCellPath() != null) && (puzzle.getCellPath().getCoordinates() != null)) {
            puzzle.getCellPath().getCoordinates().clear();
        }
        if ((puzzle != null) && (puzzle.getFlows() != null)) {
            puzzle.getFlows().clear();
        }


        invalidate();
    }

    public Flow isInFlowPoints(Coordinate coordinate) {

        /**

         Iterate Flow points And return Flow object if coordinate is
         Contains start flow coordinate
         */
        for (Flow flow : flows) {
            if (flow.getStart().equals(coordinate)) {
                return flow;
            }
        }
        return null;
    }


    /**
     * Returns the first flow whose own cell path contains the coordinate, or null when none does
     * or no flow has a path.
     */
    public Flow isInFlowPaths(Coordinate coordinate) {
        for (Flow flow : flows) {
            if ((flow.getCellPath() != null) && (flow.getCellPath().contains(coordinate))) {
                return flow;
            }
        }
        return null;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        // Touches in the padding can map to row or column 0 or to negative values, so the move
        // branch checks for negatives before indexing the tags.
        int col = xToCol(eventX);
        int row = yToRow(eventY);

        // Only the lower and right bounds are tested here, and all input is ignored while a
        // single-step hint is active.
        if ((col < NUM_COLS) && (row < NUM_ROWS) && (isHintEnabled == false)) {


            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isLineDrwaingEnable = true;

                Coordinate coordinate = new Coordinate(row, col);

                // Every touch down marks the flow that starts on the start cell as visited.
                for (Flow flow : flows) {

                    int startRow = flow.getStart().getRow();
                    int startCOl = flow.getStart().getCol();
                    if (startRow == startRowIndex && startCOl == startColumnIndex) {

                        flow.setIsVisited(true);

                    }
                }

                CellPath flowPath = null;
                if (puzzle.getCellPath() != null) {
                    flowPath = puzzle.getCellPath();
                    boolean isEmpty;
                    isEmpty = flowPath.isEmpty();
                    List<Coordinate> coordinateList = flowPath.getCoordinates();


                    coordinateList = flowPath.getCoordinates();


                }


                // With no path, or a path of at most one cell, a down on any cell other than the
                // start cell stops drawing and returns. A new line can therefore only begin at the
                // start cell.
                if (puzzle.getCellPath() == null ||
                        ((puzzle.getCellPath() != null) && puzzle.getCellPath().isEmpty()) ||
                        ((puzzle.getCellPath() != null) && puzzle.getCellPath().size() == 1)
                        ) {

                    if (row == startRowIndex && col == startColumnIndex) {
                        if ((puzzle.getCellPath() != null) && !puzzle.getCellPath().isEmpty()) {
                            // Touching the start cell again when it is the only cell passes it to
                            // `append`; if the path is empty afterwards, drawing is disabled.
                            Boolean appended = puzzle.getCellPath().append(coordinate, this);
                            puzzle.getCellPath().getCoordinates();
                            puzzle.getCellPath().getCoordinates();

                            if (puzzle.getCellPath().isEmpty()) {

                                isLineDrwaingEnable = false;

                                invalidate();

                                return true;
                            }


                        }

                    }else {
                        isLineDrwaingEnable = false;

                        invalidate();

                        return true;
                    }


                }

                // Only open "A" cells can start or extend the line.
                if (tileTag[row][col].equalsIgnoreCase("A")) {


                    if (puzzle.getCellPath() != null && !puzzle.getCellPath().isEmpty()) {
                        List<Coordinate> coordinateList = puzzle.getCellPath().getCoordinates();
                        Coordinate lastCoordinate = coordinateList.get(coordinateList.size() - 1);
                        isInFlowPoints(lastCoordinate);
                        // A down extends the line only from its last cell to an orthogonal
                        // neighbour. A true result from `append` marks the flow visited and false
                        // clears it. The flow chosen is the one starting at the old last cell,
                        // else the one starting at the touched cell; a null result leaves the flag
                        // alone.
                        if (areNeighbours(lastCoordinate.getRow(), lastCoordinate.getCol(), row, col)) {

                            Boolean appended = puzzle.getCellPath().append(coordinate, this);

                            Flow flow = isInFlowPoints(lastCoordinate);
                            if (flow != null) {

                                if (appended != null) {


                                    if (appended) {
                                        flow.setIsVisited(true);
                                    } else {
                                        flow.setIsVisited(false);
                                    }
                                }

                            } else {
                                flow = isInFlowPoints(coordinate);
                                if (flow != null) {

                                    if (appended != null) {
                                        if (appended) {
                                            flow.setIsVisited(true);
                                        } else {
                                            flow.setIsVisited(false);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached only when no path exists yet or it is empty. The check above
                        // already returned unless this is the start cell, so a new path always
                        // begins there.
                        CellPath cellPath = new CellPath();

                        cellPath.append(new Coordinate(row, col), this);
                        puzzle.setCellPath(cellPath);

                        isInFlowPoints(coordinate);
                    }
                }

                // Completion is checked after every handled down, whether or not the line changed.
                isGameFinished();
                invalidate();

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                Coordinate coordinate = null;
                // Negative indices are rejected before the tag lookup, and moves are refused once
                // drawing is disabled or the game is complete.
                if (row >= 0 && col >= 0 && tileTag[row][col].equalsIgnoreCase("A") && isLineDrwaingEnable && !isGameCompleted) {
                    if ((((puzzle.getCellPath() != null) && !puzzle.getCellPath().isEmpty()))) {

                        coordinate = new Coordinate(row, col);
                        List<Coordinate> coordinateList = puzzle.getCellPath().getCoordinates();

                        Coordinate lastCoordinate = coordinateList.get(coordinateList.size() - 1);

                        // Here the touched cell's flow is preferred over the last cell's flow, the
                        // reverse of the order used on touch down.
                        if (areNeighbours(lastCoordinate.getRow(), lastCoordinate.getCol(), row, col)) {
                            Boolean appended = puzzle.getCellPath().append(coordinate, this);

                            Flow flow = isInFlowPoints(coordinate);
                            if (flow != null) {

                                if (appended != null) {
                                    if (appended) {
                                        flow.setIsVisited(true);
                                    } else {
                                        flow.setIsVisited(false);
                                    }
                                }

                            } else {
                                flow = isInFlowPoints(lastCoordinate);
                                if (flow != null) {
                                    if (appended != null) {
                                        if (appended) {
                                            flow.setIsVisited(true);
                                        } else {
                                            flow.setIsVisited(false);
                                        }
                                    }
                                }
                            }

                            // After an accepted step, the previous end cell's dot is checked again
                            // against the path.
                            validateDots(lastCoordinate);
                            isGameFinished();
                            invalidate();

                        } else {
                            // A move to a non-adjacent cell leaves the line unchanged but checks
                            // the touched cell's dot again.
                            validateDots(coordinate);
                            isGameFinished();
                            invalidate();
                        }
                    }

                } else {
                    // Dragging onto a blocked cell or into the top or left padding, or moving
                    // while drawing is off or the game is over, plays the lose sound.
                    // `MainMenuActivity.loseMediaPlayer` must already be set.
                    invalidate();
                    MainMenuActivity.loseMediaPlayer.startLoseMedia();
                    return false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                /**
                 * Keep the starting dot marked as visited
                 */
                for (Flow flow : flows) {
                    int startRow = flow.getStart().getRow();
                    int startCOl = flow.getStart().getCol();
                    if (startRow == startRowIndex && startCOl == startColumnIndex) {
                        flow.setIsVisited(true);
                    }
                }

                Coordinate coordinate = new Coordinate(row, col);
                isGameFinished();
                invalidate();
            }


            // Touches outside the grid, or while a hint is active, are still consumed.
            return true;
        }

        return true;
    }

    /**
     * Marks the flow starting at `coordinate` visited only if the current cell path contains that
     * cell. It then compares the number of visited flows with the size of the static
     * `Puzzle.path`, which is not written here. If there are fewer path entries, for example 2
     * entries against 3 visited flows, every flow is reset to unvisited.
     */
    private void validateDots(Coordinate coordinate) {

        boolean isInFLowPath = puzzle.getCellPath().contains(coordinate);

        Flow flow = isInFlowPoints(coordinate);
        if (flow != null) {
            if (isInFLowPath) {
                flow.setIsVisited(true);
            } else {
                flow.setIsVisited(false);
            }
        }




        int visitedFlowCount = 0;
        for (Flow mFlow : flows) {
            if (mFlow.isVisited()) {
                visitedFlowCount++;
            }
        }

        if (Puzzle.path.size() < visitedFlowCount) {
            for (Flow mFlow : flows) {
                if (mFlow.isVisited()) {
                    mFlow.setIsVisited(false);
                }
            }

        }


    }


    /**
     * Stops at the first unvisited flow, so the result is true only if every flow is visited; an
     * empty flow list also counts as finished. On finishing it clears both hint modes, which lets
     * touch handling resume, and asks the activity for its next-level dialog.
     */
    private void isGameFinished() {
        isGameCompleted = false;
        if (flows!=null){

            boolean isGameFinished = true;
            for (Flow f : flows) {
                isGameFinished = f.isVisited();
                if (!isGameFinished) {
                    break;
                }
            }


            if (isGameFinished) {
                isGameCompleted = true;
                isHintEnabled = false;
                isDottedHintEnabled = false;
                ((GameActivity) getContext()).showGoForNextDialog();
                moves = 0;
            }
        }


    }


    /**
     * Keeps a reference to the given list and draws it on every frame until `isGameFinished`
     * clears the flag.
     */
    public void showDottedHints(ArrayList<Coordinate> cordinateArrayList) {

        isDottedHintEnabled = true;
        showDottedHintcordinateArrayList = cordinateArrayList;

        invalidate();
    }

    /**
     * Blocks touch input and appends one hinted cell to the puzzle's path, creating a new path if
     * none exists or it is empty. The visited flag of a flow starting on that cell follows the
     * Boolean from `append`, and a null result leaves it unchanged.
     */
    public void showHint(Coordinate coordinate) {
        isHintEnabled = true;

        if (puzzle.getCellPath() == null || puzzle.getCellPath().isEmpty()) {
            puzzle.setCellPath(new CellPath());

        }

        Boolean appended = puzzle.getCellPath().append(coordinate, this);

        Flow flow = isInFlowPoints(coordinate);
        if (flow != null) {


            if (appended != null) {
                if (appended)
                {
                    flow.setIsVisited(true);
                }
                 else
                     {
                    flow.setIsVisited(false);
                }
            }


        }

        invalidate();
    }

    /**
     * Builds a dashed polyline through the centres of the hint cells. The growing path is drawn on
     * each pass, so the final pass covers every hint cell, and a single-cell list draws only the
     * starting point.
     */
    private void drawHints(Canvas canvas) {

        if ((showDottedHintcordinateArrayList != null) && (showDottedHintcordinateArrayList.size() != 0)) {
            dottedPath.reset();

            Coordinate coordinate = showDottedHintcordinateArrayList.get(0);

            dottedPath.moveTo(colToX(coordinate.getCol()) + (cellWidth / 2), rowToY(coordinate.getRow()) + (cellHeight / 2));

            for (int i = 0; i < showDottedHintcordinateArrayList.size(); i++) {
                if (i > 0) {
                    Coordinate c = showDottedHintcordinateArrayList.get(i);
                    dottedPath.lineTo((colToX(c.getCol()) + (cellWidth / 2)), rowToY(c.getRow()) + (cellHeight / 2));
                }

                canvas.drawPath(dottedPath, mPaintPath);
            }
        }


    }


}
