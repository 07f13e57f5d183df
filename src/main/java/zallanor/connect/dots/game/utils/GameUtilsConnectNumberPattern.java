/*
 * Supplies per-level data for a grid puzzle in which numbers are connected, with every level
 * addressed by a 1-based level number. The int grids, hint grids and tile-tag grids come from two
 * constant classes: levels up to 50 read from GameConstantsConnectNumberPattern_50, levels 51 to
 * 100 read from GameConstantsConnectNumberPattern_100, and any higher level gives null. The start
 * pairs, grid-size strings, the numberOfStars table and the number label sets are held in this
 * class. getPuzzle joins a level's grid with its start pair from LEVEL_FLOWS_SART_POINT into a
 * PuzzlePattern. The arrays here are read at levelNumber - 1, so their order must match the level
 * order in the constant classes.
 */
package zallanor.connect.dots.game.utils;

import android.graphics.Color;

import zallanor.connect.dots.game.constants.connect_number_pattern.GameConstantsConnectNumberPattern_100;
import zallanor.connect.dots.game.constants.connect_number_pattern.GameConstantsConnectNumberPattern_50;
import zallanor.connect.dots.game.data.PuzzlePattern;

import java.util.HashMap;

/**
 * Every member is static and there is no instance state, so callers use the class name directly.
 * All level lookups take the same 1-based number and do not check it first: an out-of-range number
 * gives either null or an ArrayIndexOutOfBoundsException, depending on the method.
 */
public class GameUtilsConnectNumberPattern {

    /**
     * Each array holds the decimal strings from "0" up to some last value, in ascending order, so
     * its length is that last value plus one. The suffix in a field's name is not that last value:
     * for example, NUMBER_PATTERN_2 ends at "5" and has six entries. Interface fields are
     * implicitly public static final, but only the references are final, so a caller that writes
     * into an array changes it for every level that uses that pattern.
     */
    public interface NumberPatternLevel {
        /**
         * Five entries, "0" to "4". In getNumberPattern, only level 79 selects this set.
         */
        String[] NUMBER_PATTERN_1 = new String[]{"0", "1", "2", "3",
                "4"};
        /**
         * Six entries, "0" to "5". In getNumberPattern, only level 13 selects this set.
         */
        String[] NUMBER_PATTERN_2 = new String[]{"0", "1", "2", "3",
                "4", "5"};
        /**
         * Eight entries, "0" to "7". getNumberPattern returns this set for levels 1 and 2.
         */
        String[] NUMBER_PATTERN_3 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7"};
        /**
         * Eleven entries, "0" to "10". No case in getNumberPattern returns this field.
         */
        String[] NUMBER_PATTERN_4 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10"};
        String[] NUMBER_PATTERN_5 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8"};
        /**
         * The trailing comma after "6" is legal in a Java array initializer and adds no element,
         * so this array has seven entries, "0" to "6". The same holds for NUMBER_PATTERN_8, which
         * ends at "8" with nine entries.
         */
        String[] NUMBER_PATTERN_6 = new String[]{"0", "1", "2", "3",
                "4", "5", "6",};
        /**
         * Eight entries, "0" to "7". This is the set that getNumberPattern returns most often,
         * tied with NUMBER_PATTERN_10 at nineteen levels each.
         */
        String[] NUMBER_PATTERN_7 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7"};
        String[] NUMBER_PATTERN_8 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8",};
        /**
         * Ten entries, "0" to "9". getNumberPattern returns this set for fifteen levels, starting
         * with 3 and 5.
         */
        String[] NUMBER_PATTERN_9 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9"};
        /**
         * Eleven entries, "0" to "10". getNumberPattern returns this set for nineteen levels,
         * including levels 6 and 100.
         */
        String[] NUMBER_PATTERN_10 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10"};

        /**
         * NUMBER_PATTERN_11 to NUMBER_PATTERN_15 keep the same scheme, each ending one value
         * higher than the one before it: "11", "12", "13", "14", "15". Of these, getNumberPattern
         * returns only NUMBER_PATTERN_11 and NUMBER_PATTERN_12.
         */
        String[] NUMBER_PATTERN_11 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10", "11"};
        String[] NUMBER_PATTERN_12 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        String[] NUMBER_PATTERN_13 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
        String[] NUMBER_PATTERN_14 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
        String[] NUMBER_PATTERN_15 = new String[]{"0", "1", "2", "3",
                "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};

    }

    /**
     * Each constant equals its own level number. As interface fields they are compile-time
     * constants. In this class only LEVEL_50 and LEVEL_100 are read, as the bounds that the
     * dispatch methods use to pick a constant class.
     */
    public interface GameLevel {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;
        int LEVEL_SIX = 6;
        int LEVEL_SEVEN = 7;
        int LEVEL_EIGHT = 8;
        int LEVEL_NINE = 9;
        int LEVEL_TEN = 10;
        int LEVEL_ELEVEN = 11;
        int LEVEL_TWELVE = 12;
        int LEVEL_THIRTEEN = 13;
        int LEVEL_FOURTEEN = 14;
        int LEVEL_FIFTEEN = 15;
        int LEVEL_SIXTEEN = 16;
        int LEVEL_SEVENTEEN = 17;
        int LEVEL_EIGHTEEN = 18;
        int LEVEL_NINETEEN = 19;
        int LEVEL_20 = 20;
        int LEVEL_21 = 21;
        int LEVEL_22 = 22;
        int LEVEL_23 = 23;
        int LEVEL_24 = 24;
        int LEVEL_25 = 25;
        int LEVEL_26 = 26;
        int LEVEL_27 = 27;
        int LEVEL_28 = 28;
        int LEVEL_29 = 29;
        int LEVEL_30 = 30;
        int LEVEL_31 = 31;
        int LEVEL_32 = 32;
        int LEVEL_33 = 33;
        int LEVEL_34 = 34;
        int LEVEL_35 = 35;
        int LEVEL_36 = 36;
        int LEVEL_37 = 37;
        int LEVEL_38 = 38;
        int LEVEL_39 = 39;
        int LEVEL_40 = 40;
        int LEVEL_41 = 41;
        int LEVEL_42 = 42;
        int LEVEL_43 = 43;
        int LEVEL_44 = 44;
        int LEVEL_45 = 45;
        int LEVEL_46 = 46;
        int LEVEL_47 = 47;
        int LEVEL_48 = 48;
        int LEVEL_49 = 49;
        /**
         * This is the upper bound, inclusive, of the range that getLevel, getTileTag and
         * getLevelHint send to GameConstantsConnectNumberPattern_50.
         */
        int LEVEL_50 = 50;
        int LEVEL_51 = 51;
        int LEVEL_52 = 52;
        int LEVEL_53 = 53;
        int LEVEL_54 = 54;
        int LEVEL_55 = 55;
        int LEVEL_56 = 56;
        int LEVEL_57 = 57;
        int LEVEL_58 = 58;
        int LEVEL_59 = 59;
        int LEVEL_60 = 60;
        int LEVEL_61 = 61;
        int LEVEL_62 = 62;
        int LEVEL_63 = 63;
        int LEVEL_64 = 64;
        int LEVEL_65 = 65;
        int LEVEL_66 = 66;
        int LEVEL_67 = 67;
        int LEVEL_68 = 68;
        int LEVEL_69 = 69;
        int LEVEL_70 = 70;
        int LEVEL_71 = 71;
        int LEVEL_72 = 72;
        int LEVEL_73 = 73;
        int LEVEL_74 = 74;
        int LEVEL_75 = 75;
        int LEVEL_76 = 76;
        int LEVEL_77 = 77;
        int LEVEL_78 = 78;
        int LEVEL_79 = 79;
        int LEVEL_80 = 80;
        int LEVEL_81 = 81;
        int LEVEL_82 = 82;
        int LEVEL_83 = 83;
        int LEVEL_84 = 84;
        int LEVEL_85 = 85;
        int LEVEL_86 = 86;
        int LEVEL_87 = 87;
        int LEVEL_88 = 88;
        int LEVEL_89 = 89;
        int LEVEL_90 = 90;
        int LEVEL_91 = 91;
        int LEVEL_92 = 92;
        int LEVEL_93 = 93;
        int LEVEL_94 = 94;
        int LEVEL_95 = 95;
        int LEVEL_96 = 96;
        int LEVEL_97 = 97;
        int LEVEL_98 = 98;
        int LEVEL_99 = 99;
        /**
         * This is the upper bound, inclusive, of the range sent to
         * GameConstantsConnectNumberPattern_100. Any level above it makes the dispatch methods
         * return null.
         */
        int LEVEL_100 = 100;
        int LEVEL_101 = 101;
        int LEVEL_102 = 102;
        int LEVEL_103 = 103;
        int LEVEL_104 = 104;
        int LEVEL_105 = 105;
        int LEVEL_106 = 106;
        int LEVEL_107 = 107;
        int LEVEL_108 = 108;
        int LEVEL_109 = 109;
        int LEVEL_110 = 110;
        int LEVEL_111 = 111;
        int LEVEL_112 = 112;
        int LEVEL_113 = 113;
        int LEVEL_114 = 114;
        int LEVEL_115 = 115;
        int LEVEL_116 = 116;
        int LEVEL_117 = 117;
        int LEVEL_118 = 118;
        int LEVEL_119 = 119;
        int LEVEL_120 = 120;
        int LEVEL_121 = 121;
        int LEVEL_122 = 122;
        int LEVEL_123 = 123;
        int LEVEL_124 = 124;
        int LEVEL_125 = 125;
        int LEVEL_126 = 126;
        int LEVEL_127 = 127;
        int LEVEL_128 = 128;
        int LEVEL_129 = 129;
        int LEVEL_130 = 130;
        int LEVEL_131 = 131;
        int LEVEL_132 = 132;
        int LEVEL_133 = 133;
        int LEVEL_134 = 134;
        int LEVEL_135 = 135;
        int LEVEL_136 = 136;
        int LEVEL_137 = 137;
        int LEVEL_138 = 138;
        int LEVEL_139 = 139;
        int LEVEL_140 = 140;
        int LEVEL_141 = 141;
        int LEVEL_142 = 142;
        int LEVEL_143 = 143;
        int LEVEL_144 = 144;
        int LEVEL_145 = 145;
        int LEVEL_146 = 146;
        int LEVEL_147 = 147;
        int LEVEL_148 = 148;
        int LEVEL_149 = 149;
        int LEVEL_150 = 150;
        int LEVEL_151 = 151;
        int LEVEL_152 = 152;
        int LEVEL_153 = 153;
        int LEVEL_154 = 154;
        int LEVEL_155 = 155;
        int LEVEL_156 = 156;
        int LEVEL_157 = 157;
        int LEVEL_158 = 158;
        int LEVEL_159 = 159;
        int LEVEL_160 = 160;
        int LEVEL_161 = 161;
        int LEVEL_162 = 162;
        int LEVEL_163 = 163;
        int LEVEL_164 = 164;
        int LEVEL_165 = 165;
        int LEVEL_166 = 166;
        int LEVEL_167 = 167;
        int LEVEL_168 = 168;
        int LEVEL_169 = 169;
        int LEVEL_170 = 170;
        int LEVEL_171 = 171;
        int LEVEL_172 = 172;
        int LEVEL_173 = 173;
        int LEVEL_174 = 174;
        int LEVEL_175 = 175;
        int LEVEL_176 = 176;
        int LEVEL_177 = 177;
        int LEVEL_178 = 178;
        int LEVEL_179 = 179;
        int LEVEL_180 = 180;
        int LEVEL_181 = 181;
        int LEVEL_182 = 182;
        int LEVEL_183 = 183;
        int LEVEL_184 = 184;
        int LEVEL_185 = 185;
        int LEVEL_186 = 186;
        int LEVEL_187 = 187;
        int LEVEL_188 = 188;
        int LEVEL_189 = 189;
        int LEVEL_190 = 190;
        int LEVEL_191 = 191;
        int LEVEL_192 = 192;
        int LEVEL_193 = 193;
        int LEVEL_194 = 194;
        int LEVEL_195 = 195;
        int LEVEL_196 = 196;
        int LEVEL_197 = 197;
        int LEVEL_198 = 198;
        int LEVEL_199 = 199;
        int LEVEL_200 = 200;
        int LEVEL_201 = 201;
        int LEVEL_202 = 202;
        int LEVEL_203 = 203;
        int LEVEL_204 = 204;
        int LEVEL_205 = 205;
        int LEVEL_206 = 206;
        int LEVEL_207 = 207;
        int LEVEL_208 = 208;
        int LEVEL_209 = 209;
        int LEVEL_210 = 210;
        int LEVEL_211 = 211;
        int LEVEL_212 = 212;
        int LEVEL_213 = 213;
        int LEVEL_214 = 214;
        int LEVEL_215 = 215;
        int LEVEL_216 = 216;
        int LEVEL_217 = 217;
        int LEVEL_218 = 218;
        int LEVEL_219 = 219;
        int LEVEL_220 = 220;
        int LEVEL_221 = 221;
        int LEVEL_222 = 222;
        int LEVEL_223 = 223;
        int LEVEL_224 = 224;
        int LEVEL_225 = 225;
        int LEVEL_226 = 226;
        int LEVEL_227 = 227;
        int LEVEL_228 = 228;
        int LEVEL_229 = 229;
        int LEVEL_230 = 230;
        int LEVEL_231 = 231;
        int LEVEL_232 = 232;
        int LEVEL_233 = 233;
        int LEVEL_234 = 234;
        int LEVEL_235 = 235;
        int LEVEL_236 = 236;
        int LEVEL_237 = 237;
        int LEVEL_238 = 238;
        int LEVEL_239 = 239;
        int LEVEL_240 = 240;
        int LEVEL_241 = 241;
        int LEVEL_242 = 242;
        int LEVEL_243 = 243;
        int LEVEL_244 = 244;
        int LEVEL_245 = 245;
        int LEVEL_246 = 246;
        int LEVEL_247 = 247;
        int LEVEL_248 = 248;
        int LEVEL_249 = 249;
        int LEVEL_250 = 250;
        int LEVEL_251 = 251;
        int LEVEL_252 = 252;
        int LEVEL_253 = 253;
        int LEVEL_254 = 254;
        int LEVEL_255 = 255;
        int LEVEL_256 = 256;
        int LEVEL_257 = 257;
        int LEVEL_258 = 258;
        int LEVEL_259 = 259;
        int LEVEL_260 = 260;
        int LEVEL_261 = 261;
        int LEVEL_262 = 262;
        int LEVEL_263 = 263;
        int LEVEL_264 = 264;
        int LEVEL_265 = 265;
        int LEVEL_266 = 266;
        int LEVEL_267 = 267;
        int LEVEL_268 = 268;
        int LEVEL_269 = 269;
        int LEVEL_270 = 270;
        int LEVEL_271 = 271;
        int LEVEL_272 = 272;
        int LEVEL_273 = 273;
        int LEVEL_274 = 274;
        int LEVEL_275 = 275;
        int LEVEL_276 = 276;
        int LEVEL_277 = 277;
        int LEVEL_278 = 278;
        int LEVEL_279 = 279;
        int LEVEL_280 = 280;
        int LEVEL_281 = 281;
        int LEVEL_282 = 282;
        int LEVEL_283 = 283;
        int LEVEL_284 = 284;
        int LEVEL_285 = 285;
        int LEVEL_286 = 286;
        int LEVEL_287 = 287;
        int LEVEL_288 = 288;
        int LEVEL_289 = 289;
        int LEVEL_290 = 290;
        int LEVEL_291 = 291;
        int LEVEL_292 = 292;
        int LEVEL_293 = 293;
        int LEVEL_294 = 294;
        int LEVEL_295 = 295;
        int LEVEL_296 = 296;
        int LEVEL_297 = 297;
        int LEVEL_298 = 298;
        int LEVEL_299 = 299;
        int LEVEL_300 = 300;
        int LEVEL_301 = 301;
        int LEVEL_302 = 302;
        int LEVEL_303 = 303;
        int LEVEL_304 = 304;
        int LEVEL_305 = 305;
        int LEVEL_306 = 306;
        int LEVEL_307 = 307;
        int LEVEL_308 = 308;
        int LEVEL_309 = 309;
        int LEVEL_310 = 310;
        int LEVEL_311 = 311;
        int LEVEL_312 = 312;
        int LEVEL_313 = 313;
        int LEVEL_314 = 314;
        int LEVEL_315 = 315;
        int LEVEL_316 = 316;
        int LEVEL_317 = 317;
        int LEVEL_318 = 318;
        int LEVEL_319 = 319;
        int LEVEL_320 = 320;
        int LEVEL_321 = 321;
        int LEVEL_322 = 322;
        int LEVEL_323 = 323;
        int LEVEL_324 = 324;
        int LEVEL_325 = 325;
        int LEVEL_326 = 326;
        int LEVEL_327 = 327;
        int LEVEL_328 = 328;
        int LEVEL_329 = 329;
        int LEVEL_330 = 330;
        int LEVEL_331 = 331;
        int LEVEL_332 = 332;
        int LEVEL_333 = 333;
        int LEVEL_334 = 334;
        int LEVEL_335 = 335;
        int LEVEL_336 = 336;
        int LEVEL_337 = 337;
        int LEVEL_338 = 338;
        int LEVEL_339 = 339;
        int LEVEL_340 = 340;
        int LEVEL_341 = 341;
        int LEVEL_342 = 342;
        int LEVEL_343 = 343;
        int LEVEL_344 = 344;
        int LEVEL_345 = 345;
        int LEVEL_346 = 346;
        int LEVEL_347 = 347;
        int LEVEL_348 = 348;
        int LEVEL_349 = 349;
        int LEVEL_350 = 350;
        int LEVEL_351 = 351;
        int LEVEL_352 = 352;
        int LEVEL_353 = 353;
        int LEVEL_354 = 354;
        int LEVEL_355 = 355;
        int LEVEL_356 = 356;
        int LEVEL_357 = 357;
        int LEVEL_358 = 358;
        int LEVEL_359 = 359;
        int LEVEL_360 = 360;
        int LEVEL_361 = 361;
        int LEVEL_362 = 362;
        int LEVEL_363 = 363;
        int LEVEL_364 = 364;
        int LEVEL_365 = 365;
        int LEVEL_366 = 366;
        int LEVEL_367 = 367;
        int LEVEL_368 = 368;
        int LEVEL_369 = 369;
        int LEVEL_370 = 370;
        int LEVEL_371 = 371;
        int LEVEL_372 = 372;
        int LEVEL_373 = 373;
        int LEVEL_374 = 374;
        int LEVEL_375 = 375;
        int LEVEL_376 = 376;
        int LEVEL_377 = 377;
        int LEVEL_378 = 378;
        int LEVEL_379 = 379;
        int LEVEL_380 = 380;
        int LEVEL_381 = 381;
        int LEVEL_382 = 382;
        int LEVEL_383 = 383;
        int LEVEL_384 = 384;
        int LEVEL_385 = 385;
        int LEVEL_386 = 386;
        int LEVEL_387 = 387;
        int LEVEL_388 = 388;
        int LEVEL_389 = 389;
        int LEVEL_390 = 390;
        int LEVEL_391 = 391;
        int LEVEL_392 = 392;
        int LEVEL_393 = 393;
        int LEVEL_394 = 394;
        int LEVEL_395 = 395;
        int LEVEL_396 = 396;
        int LEVEL_397 = 397;
        int LEVEL_398 = 398;
        int LEVEL_399 = 399;
        int LEVEL_400 = 400;
        int LEVEL_401 = 401;
        int LEVEL_402 = 402;
        int LEVEL_403 = 403;
        int LEVEL_404 = 404;
        int LEVEL_405 = 405;
        int LEVEL_406 = 406;
        int LEVEL_407 = 407;
        int LEVEL_408 = 408;
        int LEVEL_409 = 409;
        int LEVEL_410 = 410;
        int LEVEL_411 = 411;
        int LEVEL_412 = 412;
        int LEVEL_413 = 413;
        int LEVEL_414 = 414;
        int LEVEL_415 = 415;
        int LEVEL_416 = 416;
        int LEVEL_417 = 417;
        int LEVEL_418 = 418;
        int LEVEL_419 = 419;
        int LEVEL_420 = 420;
        int LEVEL_421 = 421;
        int LEVEL_422 = 422;
        int LEVEL_423 = 423;
        int LEVEL_424 = 424;
        int LEVEL_425 = 425;
        int LEVEL_426 = 426;
        int LEVEL_427 = 427;
        int LEVEL_428 = 428;
        int LEVEL_429 = 429;
        int LEVEL_430 = 430;
        int LEVEL_431 = 431;
        int LEVEL_432 = 432;
        int LEVEL_433 = 433;
        int LEVEL_434 = 434;
        int LEVEL_435 = 435;
        int LEVEL_436 = 436;
        int LEVEL_437 = 437;
        int LEVEL_438 = 438;
        int LEVEL_439 = 439;
        int LEVEL_440 = 440;
        int LEVEL_441 = 441;
        int LEVEL_442 = 442;
        int LEVEL_443 = 443;
        int LEVEL_444 = 444;
        int LEVEL_445 = 445;
        int LEVEL_446 = 446;
        int LEVEL_447 = 447;
        int LEVEL_448 = 448;
        int LEVEL_449 = 449;
        int LEVEL_450 = 450;
        int LEVEL_451 = 451;
        int LEVEL_452 = 452;
        int LEVEL_453 = 453;
        int LEVEL_454 = 454;
        int LEVEL_455 = 455;
        int LEVEL_456 = 456;
        int LEVEL_457 = 457;
        int LEVEL_458 = 458;
        int LEVEL_459 = 459;
        int LEVEL_460 = 460;
        int LEVEL_461 = 461;
        int LEVEL_462 = 462;
        int LEVEL_463 = 463;
        int LEVEL_464 = 464;
        int LEVEL_465 = 465;
        int LEVEL_466 = 466;
        int LEVEL_467 = 467;
        int LEVEL_468 = 468;
        int LEVEL_469 = 469;
        int LEVEL_470 = 470;
        int LEVEL_471 = 471;
        int LEVEL_472 = 472;
        int LEVEL_473 = 473;
        int LEVEL_474 = 474;
        int LEVEL_475 = 475;
        int LEVEL_476 = 476;
        int LEVEL_477 = 477;
        int LEVEL_478 = 478;
        int LEVEL_479 = 479;
        int LEVEL_480 = 480;
        int LEVEL_481 = 481;
        int LEVEL_482 = 482;
        int LEVEL_483 = 483;
        int LEVEL_484 = 484;
        int LEVEL_485 = 485;
        int LEVEL_486 = 486;
        int LEVEL_487 = 487;
        int LEVEL_488 = 488;
        int LEVEL_489 = 489;
        int LEVEL_490 = 490;
        int LEVEL_491 = 491;
        int LEVEL_492 = 492;
        int LEVEL_493 = 493;
        int LEVEL_494 = 494;
        int LEVEL_495 = 495;
        int LEVEL_496 = 496;
        int LEVEL_497 = 497;
        int LEVEL_498 = 498;
        int LEVEL_499 = 499;
        int LEVEL_500 = 500;
    }

    /**
     * This field is public and not final, so any code can reassign it. The dispatch methods test
     * GameLevel.LEVEL_100, not this field, so changing its value does not widen or narrow the
     * levels that getLevel, getTileTag and getLevelHint resolve.
     */
    public static int TOTAL_GAME_LEVEl = 100;
    /**
     * Maps a level number to a string holding two numbers, in the form "first , second,". In every
     * entry the first number is smaller than the second. Splitting a value on "," drops the
     * trailing empty piece: for level 1, "5 , 10," gives "5 " and " 10", and both need trimming
     * before parsing. Keys run from 1 to 200, so get returns null for any other level. The map is
     * public and mutable, so a put anywhere changes it for all readers.
     */
    public static HashMap<Integer, String> numberOfStars = new HashMap<>();

    static {
        // The static block runs once, when the class is initialized, so the map is full before any
        // static method of this class runs.
        numberOfStars.put(1, "5 , 10,");
        numberOfStars.put(2, "5 , 10,");
        numberOfStars.put(3, "10 , 15,");
        numberOfStars.put(4, "10 , 15,");
        numberOfStars.put(5, "10 , 15,");
        numberOfStars.put(6, "5 , 10,");
        numberOfStars.put(7, "10 , 15,");
        numberOfStars.put(8, "10 , 15,");
        numberOfStars.put(9, "10 , 15,");
        numberOfStars.put(10, "10 , 15,");
        numberOfStars.put(11, "10 , 15,");
        numberOfStars.put(12, "10 , 15,");
        numberOfStars.put(13, "10 , 15,");
        numberOfStars.put(14, "15 , 20,");
        numberOfStars.put(15, "10 , 15,");
        numberOfStars.put(16, "15 , 20,");
        numberOfStars.put(17, "15 , 20,");
        numberOfStars.put(18, "15 , 20,");
        numberOfStars.put(19, "15 , 20,");
        numberOfStars.put(20, "15 , 20,");
        numberOfStars.put(21, "15 , 20,");
        // Level 22 is the only entry whose numbers are not multiples of 5: "17 , 24," splits into
        // 17 and 24 once trimmed.
        numberOfStars.put(22, "17 , 24,");
        numberOfStars.put(23, "15 , 20,");
        numberOfStars.put(24, "15 , 20,");
        numberOfStars.put(25, "20 , 25,");
        numberOfStars.put(26, "20 , 25,");
        numberOfStars.put(27, "15 , 20,");
        numberOfStars.put(28, "15 , 20,");
        numberOfStars.put(29, "15 , 20,");
        numberOfStars.put(30, "20 , 25,");
        // From level 31 onward, the gap between the two numbers widens. For example, level 31 has
        // 20 and 35, a gap of 15, where earlier entries mostly have a gap of 5.
        numberOfStars.put(31, "20 , 35,");
        numberOfStars.put(32, "15 , 30,");
        numberOfStars.put(33, "15 , 30,");
        numberOfStars.put(34, "20 , 40,");
        numberOfStars.put(35, "30 , 50,");
        numberOfStars.put(36, "30 , 60,");
        numberOfStars.put(37, "30 , 60,");
        numberOfStars.put(38, "30 , 60,");
        numberOfStars.put(39, "30 , 70,");
        numberOfStars.put(40, "30 , 60,");
        numberOfStars.put(41, "30 , 60,");
        numberOfStars.put(42, "30 , 60,");
        numberOfStars.put(43, "30 , 60,");
        numberOfStars.put(44, "40 , 70,");
        numberOfStars.put(45, "40 , 70,");
        numberOfStars.put(46, "40 , 70,");
        numberOfStars.put(47, "40 , 70,");
        numberOfStars.put(48, "40 , 70,");
        numberOfStars.put(49, "40 , 70,");
        numberOfStars.put(50, "40 , 70,");
        // Every level from 51 to 200 shares the same pair, 70 and 100.
        numberOfStars.put(51, "70 , 100,");
        numberOfStars.put(52, "70 , 100,");
        numberOfStars.put(53, "70 , 100,");
        numberOfStars.put(54, "70 , 100,");
        numberOfStars.put(55, "70 , 100,");
        numberOfStars.put(56, "70 , 100,");
        numberOfStars.put(57, "70 , 100,");
        numberOfStars.put(58, "70 , 100,");
        numberOfStars.put(59, "70 , 100,");
        numberOfStars.put(60, "70 , 100,");
        numberOfStars.put(61, "70 , 100,");
        numberOfStars.put(62, "70 , 100,");
        numberOfStars.put(63, "70 , 100,");
        numberOfStars.put(64, "70 , 100,");
        numberOfStars.put(65, "70 , 100,");
        numberOfStars.put(66, "70 , 100,");
        numberOfStars.put(67, "70 , 100,");
        numberOfStars.put(68, "70 , 100,");
        numberOfStars.put(69, "70 , 100,");
        numberOfStars.put(70, "70 , 100,");
        numberOfStars.put(71, "70 , 100,");
        numberOfStars.put(72, "70 , 100,");
        numberOfStars.put(73, "70 , 100,");
        numberOfStars.put(74, "70 , 100,");
        numberOfStars.put(75, "70 , 100,");
        numberOfStars.put(76, "70 , 100,");
        numberOfStars.put(77, "70 , 100,");
        numberOfStars.put(78, "70 , 100,");
        numberOfStars.put(79, "70 , 100,");
        numberOfStars.put(80, "70 , 100,");
        numberOfStars.put(81, "70 , 100,");
        numberOfStars.put(82, "70 , 100,");
        numberOfStars.put(83, "70 , 100,");
        numberOfStars.put(84, "70 , 100,");
        numberOfStars.put(85, "70 , 100,");
        numberOfStars.put(86, "70 , 100,");
        numberOfStars.put(87, "70 , 100,");
        numberOfStars.put(88, "70 , 100,");
        numberOfStars.put(89, "70 , 100,");
        numberOfStars.put(90, "70 , 100,");
        numberOfStars.put(91, "70 , 100,");
        numberOfStars.put(92, "70 , 100,");
        numberOfStars.put(93, "70 , 100,");
        numberOfStars.put(94, "70 , 100,");
        numberOfStars.put(95, "70 , 100,");
        numberOfStars.put(96, "70 , 100,");
        numberOfStars.put(97, "70 , 100,");
        numberOfStars.put(98, "70 , 100,");
        numberOfStars.put(99, "70 , 100,");
        numberOfStars.put(100, "70 , 100,");
        numberOfStars.put(101, "70 , 100,");
        numberOfStars.put(102, "70 , 100,");
        numberOfStars.put(103, "70 , 100,");
        numberOfStars.put(104, "70 , 100,");
        numberOfStars.put(105, "70 , 100,");
        numberOfStars.put(106, "70 , 100,");
        numberOfStars.put(107, "70 , 100,");
        numberOfStars.put(108, "70 , 100,");
        numberOfStars.put(109, "70 , 100,");
        numberOfStars.put(110, "70 , 100,");
        numberOfStars.put(111, "70 , 100,");
        numberOfStars.put(112, "70 , 100,");
        numberOfStars.put(113, "70 , 100,");
        numberOfStars.put(114, "70 , 100,");
        numberOfStars.put(115, "70 , 100,");
        numberOfStars.put(116, "70 , 100,");
        numberOfStars.put(117, "70 , 100,");
        numberOfStars.put(118, "70 , 100,");
        numberOfStars.put(119, "70 , 100,");
        numberOfStars.put(120, "70 , 100,");
        numberOfStars.put(121, "70 , 100,");
        numberOfStars.put(122, "70 , 100,");
        numberOfStars.put(123, "70 , 100,");
        numberOfStars.put(124, "70 , 100,");
        numberOfStars.put(125, "70 , 100,");
        numberOfStars.put(126, "70 , 100,");
        numberOfStars.put(127, "70 , 100,");
        numberOfStars.put(128, "70 , 100,");
        numberOfStars.put(129, "70 , 100,");
        numberOfStars.put(130, "70 , 100,");
        numberOfStars.put(131, "70 , 100,");
        numberOfStars.put(132, "70 , 100,");
        numberOfStars.put(133, "70 , 100,");
        numberOfStars.put(134, "70 , 100,");
        numberOfStars.put(135, "70 , 100,");
        numberOfStars.put(136, "70 , 100,");
        numberOfStars.put(137, "70 , 100,");
        numberOfStars.put(138, "70 , 100,");
        numberOfStars.put(139, "70 , 100,");
        numberOfStars.put(140, "70 , 100,");
        numberOfStars.put(141, "70 , 100,");
        numberOfStars.put(142, "70 , 100,");
        numberOfStars.put(143, "70 , 100,");
        numberOfStars.put(144, "70 , 100,");
        numberOfStars.put(145, "70 , 100,");
        numberOfStars.put(146, "70 , 100,");
        numberOfStars.put(147, "70 , 100,");
        numberOfStars.put(148, "70 , 100,");
        numberOfStars.put(149, "70 , 100,");
        numberOfStars.put(150, "70 , 100,");
        numberOfStars.put(151, "70 , 100,");
        numberOfStars.put(152, "70 , 100,");
        numberOfStars.put(153, "70 , 100,");
        numberOfStars.put(154, "70 , 100,");
        numberOfStars.put(155, "70 , 100,");
        numberOfStars.put(156, "70 , 100,");
        numberOfStars.put(157, "70 , 100,");
        numberOfStars.put(158, "70 , 100,");
        numberOfStars.put(159, "70 , 100,");
        numberOfStars.put(160, "70 , 100,");
        numberOfStars.put(161, "70 , 100,");
        numberOfStars.put(162, "70 , 100,");
        numberOfStars.put(163, "70 , 100,");
        numberOfStars.put(164, "70 , 100,");
        numberOfStars.put(165, "70 , 100,");
        numberOfStars.put(166, "70 , 100,");
        numberOfStars.put(167, "70 , 100,");
        numberOfStars.put(168, "70 , 100,");
        numberOfStars.put(169, "70 , 100,");
        numberOfStars.put(170, "70 , 100,");
        numberOfStars.put(171, "70 , 100,");
        numberOfStars.put(172, "70 , 100,");
        numberOfStars.put(173, "70 , 100,");
        numberOfStars.put(174, "70 , 100,");
        numberOfStars.put(175, "70 , 100,");
        numberOfStars.put(176, "70 , 100,");
        numberOfStars.put(177, "70 , 100,");
        numberOfStars.put(178, "70 , 100,");
        numberOfStars.put(179, "70 , 100,");
        numberOfStars.put(180, "70 , 100,");
        numberOfStars.put(181, "70 , 100,");
        numberOfStars.put(182, "70 , 100,");
        numberOfStars.put(183, "70 , 100,");
        numberOfStars.put(184, "70 , 100,");
        numberOfStars.put(185, "70 , 100,");
        numberOfStars.put(186, "70 , 100,");
        numberOfStars.put(187, "70 , 100,");
        numberOfStars.put(188, "70 , 100,");
        numberOfStars.put(189, "70 , 100,");
        numberOfStars.put(190, "70 , 100,");
        numberOfStars.put(191, "70 , 100,");
        numberOfStars.put(192, "70 , 100,");
        numberOfStars.put(193, "70 , 100,");
        numberOfStars.put(194, "70 , 100,");
        numberOfStars.put(195, "70 , 100,");
        numberOfStars.put(196, "70 , 100,");
        numberOfStars.put(197, "70 , 100,");
        numberOfStars.put(198, "70 , 100,");
        numberOfStars.put(199, "70 , 100,");
        numberOfStars.put(200, "70 , 100,");
    }

    /**
     * Entry i is the start pair for level i + 1, written as two integers separated by ", ".
     * getLevelStartingIndex parses it into an int[2], and getPuzzle passes that pair on in the
     * same order. Rows in the source hold different numbers of entries, so the index cannot be
     * read from the layout. Inserting or removing one entry shifts the start pair of every later
     * level out of step with its grid.
     */
    public static final String[] LEVEL_FLOWS_SART_POINT = new String[]{
            "0, 1", "2, 0", "2, 2", "5, 5", "2, 5", "5, 5", "1, 4",
            "6, 5", "4, 4", "1, 4", "2, 1", "7, 0", "2, 4",
            "1, 0", "2, 1", "5, 5", "0, 4", "5, 3", "1, 0",
            "5, 5", "5, 1", "6, 0", "0, 2", "3, 5", "1, 4",
            "4, 2", "0, 0", "2, 5", "4, 1", "5, 5", "5, 3",
            "2, 0", "2, 5", "1, 4", "0, 0", "3, 3",
            "3, 5", "1, 2", "1, 4", "4, 0", "4, 4",
            "5, 4", "1, 1", "6, 4", "3, 5", "3, 1", "4, 5", "1, 4",
            "5, 2", "6, 4", "5, 3", "5, 2", "4, 5",
            "6, 4", "0, 5", "7, 0", "4, 0", "1, 1",
            "4, 1", "3, 1", "1, 3", "5, 3", "2, 3", "2, 2", "4, 1",
            "6, 5", "1, 3", "6, 0", "1, 4", "2, 2",
            "1, 3", "7, 5", "1, 4", "0, 1", "5, 1", "5, 0",
            "1, 2", "0, 2", "1, 2", "5, 2", "0, 2", "7, 4",
            "0, 3", "2, 4", "1, 2", "0, 0", "2, 3",
            "3, 0", "5, 5", "0, 5", "5, 0", "6, 0", "0, 4", "1, 2",
            "3, 4", "7, 5", "1, 1", "1, 0", "1, 2", "1, 3", "1, 3",
            "4, 4", "4, 2", "5, 5", "5, 2", "6, 4", "4, 5",
            "1, 5", "0, 2", "0, 0", "4, 5", "2, 4", "5, 2",
            "0, 0", "2, 3", "2, 2", "2, 5", "3, 1",
            "3, 2", "2, 6", "1, 1", "4, 0", "0, 1",
            "3, 3", "1, 2", "2, 4", "4, 2", "0, 0",
            "1, 1", "5, 5", "4, 1", "3, 3", "2, 4", "2, 2", "2, 2",
            "2, 6", "3, 3", "3, 1", "1, ", "6, 2", "1, 5", "5, 3",
            "2, 2", "4, 2", "2, 2", "2, 2", "2, 5", "6, 4",
            "2, 1", "2, 4", "2, 0", "2, 4",
            "3, 5", "2, 4", "4, 5", "0, 2", "3, 1", "1, 3",
            "1, 1", "2, 2", "3, 3", "2, 4", "2, 2",
            "4, 6", "4, 1", "2, 4", "3, 1",
            "0, 2", "5, 2", "5, 1", "0, 3", "2, 2", "3, 5",
            "4, 4", "3, 2", "4, 2", "0, 4",
            "2, 6", "2, 1", "4, 2", "2, 0", "1, 1", "4, 3",
            "0, 6", "2, 2", "3, 3",
            "1, 5", "0, 0", "0, 1", "4, 4", "2, 5", "3, 3", "4, 0",
            "3, 3", "2, 3", "4, 4", "0, 3", "4, 4", "0, 5", "5, 3",
            "5, 3", "2, 4", "0, 1", "3, 3",
            "1, 4", "4, 2", "4, 2", "6, 4", "3, 5", "2, 2", "5, 3", "2, 0",
            "5, 2", "2, 2", "2, 3",
            "4, 4", "2, 3", "2, 2", "1, 2",
            "6, 2", "4, 4", "0, 6", "0, 1", "6, 4", "3, 3", "4, 2",
            "5, 0", "4, 0", "5, 4", "3, 3",
            "5, 1", "5, 3", "5, 1", "0, 6", "5, 1", "6, 4", "2, 2",
            "0, 2",
            "2, 2", "4, 6", "3, 5", "3, 3", "3, 0", "2, 6", "4, 2",
            "6, 6", "1, 4", "0, 4", "2, 2",
            "5, 3", "2, 2", "2, 4", "5, 3",
            "1, 1", "5, 0", "4, 6", "4, 0",
            "6, 0", "5, 1", "4, 0", "4, 0",
            "4, 2",
            "5, 1", "2, 6", "4, 5", "1, 3", "1, 2", "0, 0",
            "1, 3",
            "2, 6", "3, 2", "0, 0", "5, 3",
            "0, 2", "3, 1", "5, 1", "2, 2",
            "4, 2", "3, 2", "2, 6", "5, 4",
            "4, 6", "0, 0", "2, 2", "3, 2", "4, 6", "3, 2",
            "2, 2", "1, 0", "2, 4", "3, 0",
            "6, 4", "2, 0", "1, 1", "2, 3", "3, 5", "5, 2",
            "6, 0", "3, 5", "1, 3", "0, 4"
            , "1, 1", "4, 0", "4, 6", "3, 2", "2, 6", "0, 5",
            "4, 0", "5, 5", "2, 2", "2, 3", "2, 2", "2, 2", "4, 0",
            "5, 3", "1, 5", "4, 4", "3, 3", "5, 0", "6, 6", "0, 3",
            "4, 0", "0, 2", "3, 3", "4, 4", "2, 2", "2, 5", "2, 6", "0, 2",
            "4, 6", "5, 4", "4, 4", "3, 2", "2, 2", "4, 2", "6, 2",
            "2, 3", "2, 4", "2, 2", "4, 0", "4, 0", "4, 2", "5, 2",
            "4, 2", "4, 2", "0, 4", "4, 4", "2, 4", "1, 5", "2, 4", "3, 0", "4, 4",
            "1, 4", "2, 2", "1, 1", "3, 3", "3, 3", "3, 3", "1, 1", "3, 2", "3, 3", "0, 4", "0, 4", "3, 3",
            "1, 4", "2, 4", "4, 1", "2, 0", "2, 3", "2, 0", "2, 3", "4, 0", "2, 2",
            "0, 4", "1, 4", "2, 6", "2, 5", "0, 2", "2, 4", "3, 3", "2, 2", "5, 1", "0, 3", "4, 2",
            "0, 3", "3, 3", "2, 3", "2, 6", "0, 3", "0, 4", "1, 1", "2, 4",
            "0, 3", "2, 4", "2, 3", "1, 3", "2, 0", "3, 5", "3, 2", "5, 5", "4, 0",
            "2, 4", "0, 4", "1, 3", "0, 2", "2, 4", "4, 3", "3, 3", "5, 0", "4, 0",
            "1, 1", "4, 4", "3, 4", "4, 2", "3, 2", "6, 4", "0, 3", "0, 4",
            "5, 3", "6, 2", "0, 3", "1, 5", "2, 3", "2, 6", "0, 4", "2, 0",
            "2, 2", "4, 4", "2, 2", "4, 0", "3, 2", "6, 6", "4, 1",
            "3, 5", "2, 1", "0, 2", "1, 5", "6, 4", "2, 3", "4, 4",
            "3, 4", "4, 6", "1, 3", "2, 4", "2, 5", "4, 6", "5, 4",
            "2, 2", "0, 5", "1, 1", "3, 2", "4, 0", "2, 1", "3, 3", "4, 1", "2, 4",
            "2, 2", "2, 2", "3, 1", "0, 6", "0, 2", "5, 3", "1, 1", "4, 6", "5, 0",
            "1, 1", "0, 5", "1, 1", "1, 0", "5, 3", "2, 0", "6, 4",
            "0, 4", "2, 6", "1, 1", "2, 4", "0, 2", "4, 4",
            "3, 0", "2, 2", "3, 2", "4, 2", "5, 0", "4, 2", "2, 0",
            "2, 6", "1, 4", "2, 4", "2, 3", "0, 2", "0, 4", "1, 1",
            "3, 2", "0, 2", "3, 3", "2, 2", "2, 0", "3, 1", "0, 2",
            "4, 4"};


    /**
     * Entry i is the grid-size text for level i + 1, written as "number X number". For example,
     * level 1 reads "5 X 5" and level 10 reads index 9, "8 X 6". After the first nine entries the
     * sizes alternate between "6 X 6" and "8 X 6", and later between "6 X 6" and "7 X 7".
     * getMatrixDimenson returns this text unparsed, so whoever reads it must split out the two
     * numbers. As with the start pairs, an insertion shifts every later level.
     */
    public static final String[] MATRIX_DIMESON = new String[]{"5 X 5", "5 X 5", "6 X 6", "6 X 6", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6",
            "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6", "8 X 6", "6 X 6",
            "8 X 6", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7",
            "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6",
            "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7", "6 X 6", "7 X 7",
            "6 X 6", "7 X 7", "6 X 6", "7 X 7"};

    /**
     * Chooses which constant class supplies the int grid by range, the same way getTileTag and
     * getLevelHint do. getPuzzle is the only caller in this class, and it uses the grid's outer
     * length as the puzzle size.
     */
    private static int[][] getLevel(int levelNumber) {
        // This test has no lower bound, so 0 and negative numbers also take this branch. The range
        // split alone therefore does not reject them.
        if (levelNumber <= GameLevel.LEVEL_50)
            return GameConstantsConnectNumberPattern_50.getLevel(levelNumber);
        else if (levelNumber > GameLevel.LEVEL_50 && levelNumber <= GameLevel.LEVEL_100)
            return GameConstantsConnectNumberPattern_100.getLevel(levelNumber);
        // This is reached only for levels above 100. getPuzzle does not check for null, so for
        // such a level it throws NullPointerException at flows.length.
        return null;
    }


    /**
     * Turns the level's start-pair string into two ints, keeping their order. For level 4 it reads
     * index 3, "5, 5", and returns {5, 5}. A level below 1, or a level past the end of the array,
     * throws ArrayIndexOutOfBoundsException before any parsing happens.
     */
    public static int[] getLevelStartingIndex(int levelNumber) {
        // Entry i describes level i + 1, so level 1 reads index 0.
        // String.split drops trailing empty strings. An entry must therefore have a number after
        // the comma, or the result has one element and the [1] access throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = LEVEL_FLOWS_SART_POINT[levelNumber - 1].split(",");
        // Each part is trimmed because the text after the comma starts with a space.
        // Integer.parseInt(" 5") throws NumberFormatException, while "5" parses to 5. Any part
        // that is not an integer after trimming also throws NumberFormatException.
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /**
     * Returns the stored size text as it is. For example, level 6 gives "7 X 7". There is no range
     * check, so level 0, or any level past the array's end, throws ArrayIndexOutOfBoundsException.
     */
    public static String getMatrixDimenson(int levelNumber) {
        return MATRIX_DIMESON[levelNumber - 1];
    }


    /**
     * Uses the same range dispatch as getLevel, but returns the level's String grid of tile tags
     * from the matching constant class. Levels above 100 get null, and callers must handle that
     * themselves.
     */
    public static String[][] getTileTag(int levelNumber) {
        if (levelNumber <= GameLevel.LEVEL_50)
            return GameConstantsConnectNumberPattern_50.getTileTag(levelNumber);
        else if (levelNumber > GameLevel.LEVEL_50 && levelNumber <= GameLevel.LEVEL_100)
            return GameConstantsConnectNumberPattern_100.getTileTag(levelNumber);
        return null;
    }

    /**
     * Builds a fresh PuzzlePattern on each call, so callers never share one object. The int grid
     * and the start pair must both exist for the same level number. A level above 100 gets a null
     * grid and fails at flows.length. A level below 1 fails in getLevelStartingIndex, after
     * getLevel has already been called with it.
     */
    public static PuzzlePattern getPuzzle(int levelNumber) {
        PuzzlePattern puzzlePattern = new PuzzlePattern();
        int[][] flows = getLevel(levelNumber);
        // The grid and the start pair are looked up with the same levelNumber. For the puzzle to
        // make sense, a level's start pair in LEVEL_FLOWS_SART_POINT must sit at the same 1-based
        // position as its grid in the constant classes.
        int[] starting_index = getLevelStartingIndex(levelNumber);
        // The colour is fixed at Color.RED for every level. The two start values go in the order
        // they appear in the string, so level 1's "0, 1" passes 0 and then 1.
        puzzlePattern.setFlows(flows, Color.RED, starting_index[0], starting_index[1]);
        // The size is the number of inner arrays in the grid, its outer length. The length of an
        // inner array is not passed, so for a grid whose inner arrays differ in length from the
        // outer count, only the outer count is recorded.
        puzzlePattern.setSize(flows.length);
        return puzzlePattern;
    }


    /**
     * Returns the level's int hint grid, using the same range dispatch as getLevel. A level above
     * 100 gets null instead of a hint.
     */
    public static int[][] getLevelHint(int levelNumber) {
        if (levelNumber <= GameLevel.LEVEL_50)
            return GameConstantsConnectNumberPattern_50.getLevelHint(levelNumber);
        else if (levelNumber > GameLevel.LEVEL_50 && levelNumber <= GameLevel.LEVEL_100)
            return GameConstantsConnectNumberPattern_100.getLevelHint(levelNumber);
        // Only levels above 100 reach this line. Levels from 1 to 100 always take one of the two
        // branches above.
        return null;
    }

    /**
     * Maps a level to one of the shared NumberPatternLevel arrays. The returned array is the
     * interface's own array, not a copy. Each of levels 1 to 100 appears in exactly one case,
     * since Java rejects duplicate case labels and the labels cover all hundred values. Any other
     * number, such as 0 or 101, matches no case and gets null. For example, level 13 returns
     * NUMBER_PATTERN_2, six labels from "0" to "5".
     */
    public static String[] getNumberPattern(int levelNumber) {
        // The value starts as null and stays null when no case matches. That null is what the
        // method returns for levels outside 1 to 100.
        String[] number_pattern = null;
        switch (levelNumber) {
            // Grouped labels fall through to one shared assignment. To move a level to a different
            // set, move its case label to another group. Adding the same level to a second group
            // would not compile.
            case 1:
            case 2:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_3;
                break;
            case 3:
            case 5:
            case 24:
            case 30:
            case 38:
            case 44:
            case 47:
            case 54:
            case 58:
            case 77:
            case 81:
            case 85:
            case 88:
            case 90:
            case 96:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_9;
                break;
            case 4:
            case 7:
            case 8:
            case 11:
            case 15:
            case 17:
            case 29:
            case 31:
            case 39:
            case 45:
            case 55:
            case 56:
            case 57:
            case 65:
            case 69:
            case 73:
            case 83:
            case 89:
            case 97:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_7;
                break;
            case 6:
            case 9:
            case 18:
            case 26:
            case 27:
            case 28:
            case 35:
            case 40:
            case 48:
            case 50:
            case 52:
            case 60:
            case 61:
            case 62:
            case 75:
            case 76:
            case 82:
            case 91:
            case 100:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_10;
                break;
            case 10:
            case 12:
            case 25:
            case 33:
            case 59:
            case 67:
            case 68:
            case 71:
            case 72:
            case 84:
            case 94:
            case 95:
            case 99:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_8;
                break;
            case 13:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_2;
                break;

            case 14:
            case 16:
            case 22:
            case 37:
            case 42:
            case 46:
            case 64:
            case 80:
            case 86:
            case 98:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_12;
                break;
            case 19:
            case 23:
            case 41:
            case 49:
            case 51:
            case 53:
            case 63:
            case 87:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_6;
                break;
            case 20:
            case 21:
            case 32:
            case 34:
            case 36:
            case 43:
            case 66:
            case 70:
            case 74:
            case 78:
            case 92:
            case 93:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_11;
                break;
            // Level 79 is the only level mapped to the smallest set, five labels from "0" to "4".
            case 79:
                number_pattern = NumberPatternLevel.NUMBER_PATTERN_1;
                break;
        }
        // There is no default branch. The only way to return null is to reach this line without
        // matching a case.
        return number_pattern;
    }
}
