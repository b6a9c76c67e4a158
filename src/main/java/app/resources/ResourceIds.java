/*
 * Holds a fixed table of named integers and nothing else: 375 scalar constants, RES_001 to
 * RES_375, and 143 int arrays, ARR_001 to ARR_143, with no methods and no declared constructor.
 * Other code reads the fields by name, so no call order is needed. The scalars are compile-time
 * constants, so code that reads them gets the numbers built in when it is compiled. The arrays are
 * real objects, all created together when the class is first initialized and then shared by every
 * reader.
 */
package app.resources;

/**
 * Because the class is abstract it cannot be created with new, but the implicit no-argument
 * constructor still lets a subclass exist, and a subclass inherits every field. Reading any ARR_
 * field initializes the class, which builds all 143 arrays at once. Reading only RES_ fields does
 * not initialize it, because those are constant variables whose values the reading code already
 * holds.
 */
public abstract class ResourceIds {
  /**
   * Each RES_ value is a constant expression, so it may be used as a switch case label or an
   * annotation element. Values repeat often; 15 appears here and again at RES_051. One switch
   * therefore cannot use two constants that share a value, and == cannot tell such constants
   * apart. A changed value reaches other classes only when those classes are recompiled, since
   * they carry the old number.
   */
  public static final int RES_001 = 15;
  public static final int RES_002 = 37;
  public static final int RES_003 = 4;
  /**
   * RES_004 is the first of many zeros. RES_012, RES_018 and RES_032 are also 0, so a zero found
   * at run time does not say which constant produced it.
   */
  public static final int RES_004 = 0;
  public static final int RES_005 = 1;
  public static final int RES_006 = 9;
  /**
   * After this 61, the values 64, 65, 66 and so on up to 73 appear one step at a time at RES_015,
   * RES_023, RES_030 and later fields through RES_084. The fields between them hold smaller
   * numbers.
   */
  public static final int RES_007 = 61;
  public static final int RES_008 = 16;
  public static final int RES_009 = 39;
  public static final int RES_010 = 5;
  public static final int RES_011 = 1;
  public static final int RES_012 = 0;
  public static final int RES_013 = 2;
  public static final int RES_014 = 10;
  public static final int RES_015 = 64;
  public static final int RES_016 = 17;
  public static final int RES_017 = 40;
  public static final int RES_018 = 0;
  public static final int RES_019 = 6;
  public static final int RES_020 = 2;
  public static final int RES_021 = 3;
  public static final int RES_022 = 11;
  public static final int RES_023 = 65;
  public static final int RES_024 = 18;
  public static final int RES_025 = 41;
  public static final int RES_026 = 1;
  public static final int RES_027 = 3;
  public static final int RES_028 = 4;
  public static final int RES_029 = 12;
  public static final int RES_030 = 66;
  public static final int RES_031 = 19;
  public static final int RES_032 = 0;
  public static final int RES_033 = 4;
  public static final int RES_034 = 5;
  public static final int RES_035 = 13;
  public static final int RES_036 = 67;
  public static final int RES_037 = 20;
  public static final int RES_038 = 0;
  public static final int RES_039 = 1;
  public static final int RES_040 = 6;
  public static final int RES_041 = 0;
  public static final int RES_042 = 6;
  public static final int RES_043 = 14;
  public static final int RES_044 = 68;
  public static final int RES_045 = 0;
  public static final int RES_046 = 21;
  public static final int RES_047 = 1;
  public static final int RES_048 = 2;
  public static final int RES_049 = 7;
  /**
   * RES_049 and RES_050 are both 7, the first of several neighbouring pairs with equal values.
   * RES_058 and RES_059 are both 8, and RES_074 and RES_075 are both 10. Replacing one name with
   * its neighbour gives the same number.
   */
  public static final int RES_050 = 7;
  public static final int RES_051 = 15;
  public static final int RES_052 = 69;
  public static final int RES_053 = 1;
  public static final int RES_054 = 23;
  public static final int RES_055 = 0;
  public static final int RES_056 = 2;
  public static final int RES_057 = 3;
  public static final int RES_058 = 8;
  public static final int RES_059 = 8;
  public static final int RES_060 = 16;
  public static final int RES_061 = 70;
  public static final int RES_062 = 2;
  public static final int RES_063 = 1;
  public static final int RES_064 = 3;
  public static final int RES_065 = 4;
  public static final int RES_066 = 9;
  public static final int RES_067 = 0;
  public static final int RES_068 = 9;
  public static final int RES_069 = 17;
  public static final int RES_070 = 71;
  public static final int RES_071 = 3;
  public static final int RES_072 = 4;
  public static final int RES_073 = 5;
  public static final int RES_074 = 10;
  public static final int RES_075 = 10;
  public static final int RES_076 = 18;
  public static final int RES_077 = 72;
  public static final int RES_078 = 4;
  public static final int RES_079 = 0;
  public static final int RES_080 = 5;
  public static final int RES_081 = 6;
  public static final int RES_082 = 11;
  public static final int RES_083 = 19;
  /**
   * 73 is the largest scalar here and 0 the smallest, so every RES_ value fits in a byte even
   * though each is declared int.
   */
  public static final int RES_084 = 73;
  public static final int RES_085 = 5;
  public static final int RES_086 = 1;
  public static final int RES_087 = 6;
  public static final int RES_088 = 7;
  public static final int RES_089 = 12;
  public static final int RES_090 = 20;
  public static final int RES_091 = 6;
  public static final int RES_092 = 0;
  public static final int RES_093 = 2;
  public static final int RES_094 = 7;
  public static final int RES_095 = 8;
  public static final int RES_096 = 0;
  public static final int RES_097 = 13;
  public static final int RES_098 = 21;
  public static final int RES_099 = 0;
  public static final int RES_100 = 7;
  public static final int RES_101 = 8;
  public static final int RES_102 = 9;
  public static final int RES_103 = 0;
  public static final int RES_104 = 1;
  public static final int RES_105 = 14;
  public static final int RES_106 = 22;
  public static final int RES_107 = 1;
  public static final int RES_108 = 8;
  public static final int RES_109 = 0;
  public static final int RES_110 = 9;
  public static final int RES_111 = 10;
  public static final int RES_112 = 1;
  public static final int RES_113 = 2;
  public static final int RES_114 = 15;
  public static final int RES_115 = 23;
  public static final int RES_116 = 2;
  public static final int RES_117 = 9;
  public static final int RES_118 = 0;
  public static final int RES_119 = 1;
  public static final int RES_120 = 10;
  public static final int RES_121 = 11;
  public static final int RES_122 = 3;
  public static final int RES_123 = 16;
  public static final int RES_124 = 24;
  public static final int RES_125 = 10;
  public static final int RES_126 = 1;
  public static final int RES_127 = 2;
  public static final int RES_128 = 11;
  public static final int RES_129 = 12;
  public static final int RES_130 = 0;
  public static final int RES_131 = 4;
  public static final int RES_132 = 17;
  public static final int RES_133 = 25;
  public static final int RES_134 = 11;
  public static final int RES_135 = 2;
  public static final int RES_136 = 3;
  public static final int RES_137 = 12;
  public static final int RES_138 = 13;
  public static final int RES_139 = 1;
  public static final int RES_140 = 5;
  public static final int RES_141 = 18;
  public static final int RES_142 = 26;
  public static final int RES_143 = 12;
  public static final int RES_144 = 3;
  public static final int RES_145 = 4;
  public static final int RES_146 = 15;
  public static final int RES_147 = 14;
  public static final int RES_148 = 6;
  public static final int RES_149 = 19;
  public static final int RES_150 = 27;
  public static final int RES_151 = 13;
  public static final int RES_152 = 4;
  public static final int RES_153 = 5;
  public static final int RES_154 = 16;
  public static final int RES_155 = 15;
  public static final int RES_156 = 7;
  public static final int RES_157 = 20;
  public static final int RES_158 = 28;
  public static final int RES_159 = 14;
  public static final int RES_160 = 5;
  public static final int RES_161 = 6;
  public static final int RES_162 = 16;
  public static final int RES_163 = 0;
  public static final int RES_164 = 8;
  public static final int RES_165 = 21;
  public static final int RES_166 = 29;
  public static final int RES_167 = 15;
  public static final int RES_168 = 6;
  public static final int RES_169 = 7;
  public static final int RES_170 = 0;
  public static final int RES_171 = 19;
  public static final int RES_172 = 1;
  public static final int RES_173 = 9;
  public static final int RES_174 = 22;
  public static final int RES_175 = 30;
  public static final int RES_176 = 16;
  public static final int RES_177 = 7;
  public static final int RES_178 = 8;
  public static final int RES_179 = 20;
  public static final int RES_180 = 2;
  public static final int RES_181 = 23;
  public static final int RES_182 = 31;
  public static final int RES_183 = 17;
  public static final int RES_184 = 8;
  public static final int RES_185 = 9;
  public static final int RES_186 = 21;
  public static final int RES_187 = 24;
  public static final int RES_188 = 32;
  public static final int RES_189 = 18;
  public static final int RES_190 = 9;
  public static final int RES_191 = 10;
  public static final int RES_192 = 0;
  public static final int RES_193 = 2;
  public static final int RES_194 = 25;
  public static final int RES_195 = 33;
  public static final int RES_196 = 19;
  public static final int RES_197 = 10;
  public static final int RES_198 = 11;
  public static final int RES_199 = 0;
  public static final int RES_200 = 1;
  public static final int RES_201 = 3;
  public static final int RES_202 = 26;
  public static final int RES_203 = 34;
  public static final int RES_204 = 20;
  public static final int RES_205 = 11;
  public static final int RES_206 = 12;
  public static final int RES_207 = 0;
  public static final int RES_208 = 1;
  public static final int RES_209 = 2;
  public static final int RES_210 = 4;
  public static final int RES_211 = 35;
  public static final int RES_212 = 21;
  public static final int RES_213 = 12;
  public static final int RES_214 = 13;
  public static final int RES_215 = 1;
  public static final int RES_216 = 2;
  public static final int RES_217 = 5;
  public static final int RES_218 = 0;
  public static final int RES_219 = 36;
  public static final int RES_220 = 22;
  public static final int RES_221 = 13;
  public static final int RES_222 = 14;
  public static final int RES_223 = 2;
  public static final int RES_224 = 3;
  public static final int RES_225 = 6;
  public static final int RES_226 = 1;
  /**
   * From RES_227 a second rising run starts: 37, then 38 at RES_233, 39 at RES_240, and so on by
   * one, ending at 60 in RES_375.
   */
  public static final int RES_227 = 37;
  public static final int RES_228 = 23;
  public static final int RES_229 = 14;
  public static final int RES_230 = 15;
  public static final int RES_231 = 0;
  public static final int RES_232 = 2;
  public static final int RES_233 = 38;
  public static final int RES_234 = 24;
  public static final int RES_235 = 15;
  public static final int RES_236 = 16;
  /**
   * RES_237 and RES_238 are both 1, starting a chain of equal neighbouring pairs. RES_244 and
   * RES_245 are both 2, RES_251 and RES_252 both 3, and RES_258 and RES_259 both 4.
   */
  public static final int RES_237 = 1;
  public static final int RES_238 = 1;
  public static final int RES_239 = 3;
  public static final int RES_240 = 39;
  public static final int RES_241 = 25;
  public static final int RES_242 = 16;
  public static final int RES_243 = 17;
  public static final int RES_244 = 2;
  public static final int RES_245 = 2;
  public static final int RES_246 = 4;
  public static final int RES_247 = 40;
  public static final int RES_248 = 26;
  public static final int RES_249 = 17;
  public static final int RES_250 = 18;
  public static final int RES_251 = 3;
  public static final int RES_252 = 3;
  public static final int RES_253 = 0;
  public static final int RES_254 = 5;
  public static final int RES_255 = 41;
  public static final int RES_256 = 18;
  public static final int RES_257 = 19;
  public static final int RES_258 = 4;
  public static final int RES_259 = 4;
  public static final int RES_260 = 1;
  public static final int RES_261 = 6;
  public static final int RES_262 = 42;
  public static final int RES_263 = 19;
  public static final int RES_264 = 20;
  public static final int RES_265 = 5;
  public static final int RES_266 = 2;
  public static final int RES_267 = 7;
  public static final int RES_268 = 43;
  public static final int RES_269 = 20;
  public static final int RES_270 = 21;
  public static final int RES_271 = 7;
  public static final int RES_272 = 3;
  public static final int RES_273 = 8;
  public static final int RES_274 = 44;
  public static final int RES_275 = 21;
  public static final int RES_276 = 22;
  public static final int RES_277 = 8;
  public static final int RES_278 = 4;
  public static final int RES_279 = 9;
  public static final int RES_280 = 45;
  public static final int RES_281 = 0;
  public static final int RES_282 = 0;
  public static final int RES_283 = 22;
  public static final int RES_284 = 23;
  public static final int RES_285 = 9;
  public static final int RES_286 = 5;
  public static final int RES_287 = 10;
  public static final int RES_288 = 46;
  /**
   * RES_289 and RES_290 are both 1. The same doubling goes on for each value from 2 to 8, ending
   * with RES_334 and RES_335 at 8.
   */
  public static final int RES_289 = 1;
  public static final int RES_290 = 1;
  public static final int RES_291 = 23;
  public static final int RES_292 = 10;
  public static final int RES_293 = 6;
  public static final int RES_294 = 12;
  public static final int RES_295 = 47;
  public static final int RES_296 = 2;
  public static final int RES_297 = 2;
  public static final int RES_298 = 24;
  public static final int RES_299 = 0;
  public static final int RES_300 = 7;
  public static final int RES_301 = 14;
  public static final int RES_302 = 48;
  public static final int RES_303 = 3;
  public static final int RES_304 = 3;
  public static final int RES_305 = 25;
  public static final int RES_306 = 1;
  public static final int RES_307 = 0;
  public static final int RES_308 = 8;
  public static final int RES_309 = 49;
  public static final int RES_310 = 4;
  public static final int RES_311 = 4;
  public static final int RES_312 = 26;
  public static final int RES_313 = 1;
  public static final int RES_314 = 9;
  public static final int RES_315 = 0;
  public static final int RES_316 = 50;
  public static final int RES_317 = 5;
  public static final int RES_318 = 5;
  public static final int RES_319 = 27;
  public static final int RES_320 = 2;
  public static final int RES_321 = 51;
  public static final int RES_322 = 6;
  public static final int RES_323 = 6;
  public static final int RES_324 = 28;
  public static final int RES_325 = 3;
  public static final int RES_326 = 0;
  public static final int RES_327 = 52;
  public static final int RES_328 = 7;
  public static final int RES_329 = 7;
  public static final int RES_330 = 29;
  public static final int RES_331 = 4;
  public static final int RES_332 = 1;
  public static final int RES_333 = 53;
  public static final int RES_334 = 8;
  public static final int RES_335 = 8;
  public static final int RES_336 = 30;
  public static final int RES_337 = 5;
  public static final int RES_338 = 2;
  public static final int RES_339 = 54;
  public static final int RES_340 = 9;
  public static final int RES_341 = 31;
  public static final int RES_342 = 6;
  public static final int RES_343 = 3;
  public static final int RES_344 = 55;
  public static final int RES_345 = 10;
  public static final int RES_346 = 32;
  public static final int RES_347 = 7;
  public static final int RES_348 = 4;
  public static final int RES_349 = 56;
  public static final int RES_350 = 0;
  public static final int RES_351 = 11;
  public static final int RES_352 = 33;
  public static final int RES_353 = 0;
  public static final int RES_354 = 8;
  public static final int RES_355 = 5;
  public static final int RES_356 = 57;
  public static final int RES_357 = 1;
  public static final int RES_358 = 12;
  public static final int RES_359 = 34;
  public static final int RES_360 = 1;
  public static final int RES_361 = 9;
  public static final int RES_362 = 6;
  public static final int RES_363 = 58;
  public static final int RES_364 = 2;
  public static final int RES_365 = 13;
  public static final int RES_366 = 35;
  public static final int RES_367 = 2;
  public static final int RES_368 = 7;
  public static final int RES_369 = 59;
  public static final int RES_370 = 14;
  public static final int RES_371 = 36;
  public static final int RES_372 = 3;
  public static final int RES_373 = 0;
  public static final int RES_374 = 8;
  /**
   * RES_375 is the last scalar; every field after it is an int array.
   */
  public static final int RES_375 = 60;
  /**
   * Each non-empty ARR_ array lists its values in ascending order with no value repeated. That
   * ordering lets Arrays.binarySearch work on them, and a value inserted out of order would make
   * such a search miss. Every value falls in one of two bands: a lower band near 16.8 million and
   * an upper band near 2.13 billion. Within an array, lower-band values always come first. ARR_001
   * holds 29 values, all upper-band.
   */
  public static final int[] ARR_001 = new int[] {
    2130968650,
    2130968657,
    2130968658,
    2130968896,
    2130968897,
    2130968898,
    2130968899,
    2130968900,
    2130968901,
    2130968942,
    2130968961,
    2130968962,
    2130968994,
    2130969112,
    2130969120,
    2130969126,
    2130969127,
    2130969131,
    2130969150,
    2130969172,
    2130969297,
    2130969488,
    2130969538,
    2130969545,
    2130969546,
    2130969682,
    2130969686,
    2130969819,
    2130969833
  };
  /**
   * A one-element array, so index 0 is its only valid position. Its value 16842931 is also index 0
   * of ARR_044, ARR_069 and ARR_102.
   */
  public static final int[] ARR_002 = new int[] {
    16842931
  };
  /**
   * Holds only 16843071, which also appears in ARR_027, ARR_039, ARR_040, ARR_042, ARR_133 and
   * ARR_136. Each is a separate array, so writing an element here leaves the others unchanged.
   */
  public static final int[] ARR_003 = new int[] {
    16843071
  };
  /**
   * Zero-length array. Its length is 0, any index throws ArrayIndexOutOfBoundsException, and a
   * for-each loop over it runs no iterations. ARR_014 is another zero-length array but a distinct
   * object, so ARR_004 == ARR_014 is false while Arrays.equals(ARR_004, ARR_014) is true.
   */
  public static final int[] ARR_004 = new int[] {
  };
  /**
   * Six values, five of which also occur in ARR_001: 2130968650, 2130968657, 2130969112,
   * 2130969686 and 2130969833. Only 2130968811 is absent from ARR_001.
   */
  public static final int[] ARR_005 = new int[] {
    2130968650,
    2130968657,
    2130968811,
    2130969112,
    2130969686,
    2130969833
  };
  /**
   * Two upper-band entries, with the smaller, 2130969021, at index 0.
   */
  public static final int[] ARR_006 = new int[] {
    2130969021,
    2130969156
  };
  /**
   * Eight entries: one lower-band value, 16842994, at index 0 and seven upper-band values after
   * it. 16842994 also appears in ARR_129 and ARR_143.
   */
  public static final int[] ARR_007 = new int[] {
    16842994,
    2130968725,
    2130968728,
    2130969286,
    2130969287,
    2130969424,
    2130969609,
    2130969617
  };
  /**
   * ARR_008 and ARR_124 hold the same six lower-band values in the same order but are two separate
   * arrays. Arrays.equals reports them equal while == does not, and a write to an element of one
   * is not seen through the other.
   */
  public static final int[] ARR_008 = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  /**
   * Two lower-band values. The second, 16843161, is also index 0 of ARR_010 and the only element
   * of ARR_125.
   */
  public static final int[] ARR_009 = new int[] {
    16842960,
    16843161
  };
  /**
   * All four entries are lower-band. After 16843161 come three consecutive values, 16843849 to
   * 16843851.
   */
  public static final int[] ARR_010 = new int[] {
    16843161,
    16843849,
    16843850,
    16843851
  };
  /**
   * Nine entries: three lower-band values at indexes 0 to 2, then six upper-band values, including
   * the consecutive run 2130969275 to 2130969277.
   */
  public static final int[] ARR_011 = new int[] {
    16842964,
    16843919,
    16844096,
    2130968994,
    2130969022,
    2130969275,
    2130969276,
    2130969277,
    2130969672
  };
  /**
   * Four upper-band values in two adjacent pairs, 2130969663 and 2130969664, then 2130969668 and
   * 2130969669. The three numbers between the pairs are not included.
   */
  public static final int[] ARR_012 = new int[] {
    2130969663,
    2130969664,
    2130969668,
    2130969669
  };
  /**
   * Three consecutive values, so ARR_013[i] equals 2130969271 + i for i from 0 to 2.
   */
  public static final int[] ARR_013 = new int[] {
    2130969271,
    2130969272,
    2130969273
  };
  /**
   * The second zero-length array; it indexes and iterates like ARR_004.
   */
  public static final int[] ARR_014 = new int[] {
  };
  /**
   * One lower-band value, 16843033, then three upper-band values, the last two adjacent:
   * 2130969816 and 2130969817.
   */
  public static final int[] ARR_015 = new int[] {
    16843033,
    2130969652,
    2130969816,
    2130969817
  };
  /**
   * Same shape as ARR_015: one lower-band value, 16843074, then three consecutive upper-band
   * values, 2130969810 to 2130969812.
   */
  public static final int[] ARR_016 = new int[] {
    16843074,
    2130969810,
    2130969811,
    2130969812
  };
  /**
   * Seven lower-band values and no upper-band ones. 16843117 to 16843120 are consecutive, and
   * 16843666 and 16843667 form a second adjacent pair.
   */
  public static final int[] ARR_017 = new int[] {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };
  /**
   * 22 entries with a single lower-band value, 16842804, at index 0. That value also opens
   * ARR_017, ARR_030, ARR_087, ARR_114, ARR_115, ARR_134 and ARR_136. Four values found here,
   * 2130969090, 2130969099, 2130969728 and 2130969783, are also the last four of ARR_131.
   */
  public static final int[] ARR_018 = new int[] {
    16842804,
    2130968643,
    2130968644,
    2130968645,
    2130968646,
    2130968647,
    2130968974,
    2130968975,
    2130968976,
    2130968977,
    2130968979,
    2130968980,
    2130968981,
    2130968982,
    2130968998,
    2130969054,
    2130969090,
    2130969099,
    2130969200,
    2130969279,
    2130969728,
    2130969783
  };
  /**
   * The longest array in the class, with 127 entries. It has two lower-band values, then 125
   * upper-band values from 2130968578, the smallest upper-band value anywhere here, up to
   * 2130969899. Long runs such as 2130968578 to 2130968590 and 2130968592 to 2130968610 fill much
   * of it. Inserting or removing an entry moves the index of every later entry.
   */
  public static final int[] ARR_019 = new int[] {
    16842839,
    16842926,
    2130968578,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968589,
    2130968590,
    2130968592,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968615,
    2130968620,
    2130968621,
    2130968622,
    2130968623,
    2130968641,
    2130968698,
    2130968717,
    2130968718,
    2130968719,
    2130968720,
    2130968721,
    2130968730,
    2130968731,
    2130968758,
    2130968769,
    2130968824,
    2130968825,
    2130968826,
    2130968828,
    2130968829,
    2130968830,
    2130968831,
    2130968856,
    2130968858,
    2130968880,
    2130968911,
    2130968958,
    2130968959,
    2130968960,
    2130968964,
    2130968969,
    2130968987,
    2130968988,
    2130968991,
    2130968992,
    2130968993,
    2130969126,
    2130969144,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969515,
    2130969516,
    2130969517,
    2130969537,
    2130969539,
    2130969553,
    2130969555,
    2130969556,
    2130969557,
    2130969582,
    2130969583,
    2130969584,
    2130969585,
    2130969644,
    2130969645,
    2130969693,
    2130969751,
    2130969753,
    2130969754,
    2130969755,
    2130969757,
    2130969758,
    2130969759,
    2130969760,
    2130969771,
    2130969772,
    2130969836,
    2130969837,
    2130969839,
    2130969840,
    2130969876,
    2130969890,
    2130969891,
    2130969892,
    2130969893,
    2130969894,
    2130969895,
    2130969896,
    2130969897,
    2130969898,
    2130969899
  };
  /**
   * 27 upper-band values. Indexes 2 to 17 hold 2130968661 to 2130968677, with 2130968666 left out.
   */
  public static final int[] ARR_020 = new int[] {
    2130968639,
    2130968651,
    2130968661,
    2130968662,
    2130968663,
    2130968664,
    2130968665,
    2130968667,
    2130968668,
    2130968669,
    2130968670,
    2130968671,
    2130968672,
    2130968673,
    2130968674,
    2130968675,
    2130968676,
    2130968677,
    2130969128,
    2130969129,
    2130969199,
    2130969355,
    2130969359,
    2130969494,
    2130969496,
    2130969874,
    2130969875
  };
  /**
   * Nine entries: one lower-band value, 16843065, then eight upper-band values. It shares
   * 2130969848 with ARR_119.
   */
  public static final int[] ARR_021 = new int[] {
    16843065,
    2130969117,
    2130969151,
    2130969368,
    2130969602,
    2130969604,
    2130969848,
    2130969851,
    2130969856
  };
  /**
   * 17 upper-band values. 2130969040 to 2130969046 are consecutive. 2130969507, 2130969509 and
   * 2130969510 near the end also appear in ARR_024 and ARR_061.
   */
  public static final int[] ARR_022 = new int[] {
    2130968619,
    2130968659,
    2130968994,
    2130969040,
    2130969041,
    2130969042,
    2130969043,
    2130969044,
    2130969045,
    2130969046,
    2130969121,
    2130969364,
    2130969487,
    2130969507,
    2130969509,
    2130969510,
    2130969567
  };
  /**
   * Five entries ending with the pair 2130969589 and 2130969597. Since each array is ascending,
   * this pair always appears in that order. It also occurs in more than ten other arrays and makes
   * up the whole of ARR_084.
   */
  public static final int[] ARR_023 = new int[] {
    16843072,
    2130968886,
    2130969166,
    2130969589,
    2130969597
  };
  /**
   * 24 entries: three lower-band values, then upper-band values, including 2130968684 to
   * 2130968693 with 2130968689 left out. 2130968689 on its own is ARR_113.
   */
  public static final int[] ARR_024 = new int[] {
    16843039,
    16843040,
    16843840,
    2130968659,
    2130968684,
    2130968685,
    2130968686,
    2130968687,
    2130968688,
    2130968690,
    2130968691,
    2130968692,
    2130968693,
    2130969106,
    2130969302,
    2130969303,
    2130969304,
    2130969507,
    2130969509,
    2130969510,
    2130969514,
    2130969589,
    2130969597,
    2130969601
  };
  public static final int[] ARR_025 = new int[] {
    2130968624
  };
  public static final int[] ARR_026 = new int[] {
    2130969552,
    2130969600
  };
  /**
   * 13 entries: 16843071 and 16843072, then eleven upper-band values. Its last five, 2130968902,
   * 2130968903, 2130968905, 2130968906 and 2130968908, all appear in ARR_117. ARR_117 also has the
   * gaps 2130968904 and 2130968907 filled.
   */
  public static final int[] ARR_027 = new int[] {
    16843071,
    16843072,
    2130968734,
    2130968735,
    2130968736,
    2130968738,
    2130968739,
    2130968740,
    2130968902,
    2130968903,
    2130968905,
    2130968906,
    2130968908
  };
  /**
   * Eleven consecutive values, so ARR_028[i] is 2130968742 + i. The length equals last minus first
   * plus one: 752 − 742 + 1 = 11.
   */
  public static final int[] ARR_028 = new int[] {
    2130968742,
    2130968743,
    2130968744,
    2130968745,
    2130968746,
    2130968747,
    2130968748,
    2130968749,
    2130968750,
    2130968751,
    2130968752
  };
  /**
   * One lower-band value, then three consecutive upper-band values, 2130968755 to 2130968757.
   */
  public static final int[] ARR_029 = new int[] {
    16843016,
    2130968755,
    2130968756,
    2130968757
  };
  /**
   * 42 entries: seven lower-band values at indexes 0 to 6, then 35 upper-band values. Most of the
   * upper-band values form short consecutive runs between 2130968761 and 2130968810.
   */
  public static final int[] ARR_030 = new int[] {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968761,
    2130968762,
    2130968766,
    2130968767,
    2130968770,
    2130968771,
    2130968772,
    2130968774,
    2130968775,
    2130968776,
    2130968777,
    2130968778,
    2130968779,
    2130968780,
    2130968785,
    2130968786,
    2130968787,
    2130968789,
    2130968804,
    2130968805,
    2130968806,
    2130968807,
    2130968808,
    2130968809,
    2130968810,
    2130969010,
    2130969118,
    2130969132,
    2130969136,
    2130969569,
    2130969589,
    2130969597,
    2130969606,
    2130969773,
    2130969788
  };
  /**
   * Seven upper-band values. 2130969586 and 2130969619 also occur in ARR_076, which otherwise
   * differs.
   */
  public static final int[] ARR_031 = new int[] {
    2130968760,
    2130968781,
    2130968782,
    2130968783,
    2130969586,
    2130969618,
    2130969619
  };
  /**
   * Three values with one gap: 2130969152, then 2130969154 and 2130969155. The missing 2130969153
   * is the second entry of ARR_070.
   */
  public static final int[] ARR_032 = new int[] {
    2130969152,
    2130969154,
    2130969155
  };
  /**
   * Two upper-band values three apart, 2130968800 and 2130968803.
   */
  public static final int[] ARR_033 = new int[] {
    2130968800,
    2130968803
  };
  /**
   * Its middle value, 2130969333, is the whole of ARR_108.
   */
  public static final int[] ARR_034 = new int[] {
    2130968801,
    2130969333,
    2130969587
  };
  /**
   * 24 upper-band values. Indexes 4 to 11 hold the consecutive run 2130969024 to 2130969031.
   */
  public static final int[] ARR_035 = new int[] {
    2130968815,
    2130968816,
    2130968817,
    2130968909,
    2130969024,
    2130969025,
    2130969026,
    2130969027,
    2130969028,
    2130969029,
    2130969030,
    2130969031,
    2130969039,
    2130969101,
    2130969358,
    2130969576,
    2130969578,
    2130969673,
    2130969819,
    2130969821,
    2130969822,
    2130969829,
    2130969832,
    2130969835
  };
  public static final int[] ARR_036 = new int[] {
    2130969209,
    2130969210
  };
  /**
   * Three lower-band values, then two upper-band ones. Its third value, 16844359, is the largest
   * lower-band value in the class.
   */
  public static final int[] ARR_037 = new int[] {
    16843173,
    16843551,
    16844359,
    2130968625,
    2130969195
  };
  /**
   * Four entries. Three of them, 16843015, 2130968722 and 2130968732, also appear in ARR_080;
   * 2130968733 does not.
   */
  public static final int[] ARR_038 = new int[] {
    16843015,
    2130968722,
    2130968732,
    2130968733
  };
  /**
   * 124 entries: 27 lower-band, then 97 upper-band. ARR_042 repeats most of these values, but it
   * adds 16843189 and 16843190 and leaves out others, such as 2130969229 and 2130969252. So from
   * index 13 on, the same index in the two arrays does not always hold the same value.
   */
  public static final int[] ARR_039 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968628,
    2130968631,
    2130968679,
    2130968680,
    2130968681,
    2130968754,
    2130968891,
    2130968892,
    2130968973,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969084,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969108,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969249,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969258,
    2130969259,
    2130969260,
    2130969261,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969269,
    2130969274,
    2130969418,
    2130969419,
    2130969523,
    2130969530,
    2130969535,
    2130969547,
    2130969548,
    2130969549,
    2130969859,
    2130969861,
    2130969863,
    2130969881
  };
  /**
   * 115 entries. Like ARR_039 and ARR_042 it holds the long upper-band run starting at 2130969211.
   * Its lower-band part includes 16842965 to 16842969 and the pair 16844091 and 16844092.
   */
  public static final int[] ARR_040 = new int[] {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130968679,
    2130968680,
    2130968681,
    2130968754,
    2130968793,
    2130968794,
    2130968795,
    2130968796,
    2130968797,
    2130968888,
    2130968891,
    2130968892,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969084,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969108,
    2130969203,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969249,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969258,
    2130969259,
    2130969260,
    2130969261,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969269,
    2130969270,
    2130969274
  };
  public static final int[] ARR_041 = new int[] {
    2130968894,
    2130969534
  };
  /**
   * 122 entries. In the run starting at 2130969211 it skips 2130969229 and 2130969252, both of
   * which ARR_039 and ARR_040 contain.
   */
  public static final int[] ARR_042 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968628,
    2130968631,
    2130968679,
    2130968680,
    2130968681,
    2130968754,
    2130968887,
    2130968891,
    2130968892,
    2130968957,
    2130968973,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969084,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969108,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969249,
    2130969250,
    2130969251,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969258,
    2130969259,
    2130969260,
    2130969261,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969269,
    2130969274,
    2130969418,
    2130969419,
    2130969523,
    2130969530,
    2130969535,
    2130969549,
    2130969861,
    2130969863
  };
  public static final int[] ARR_043 = new int[] {
    2130969194,
    2130969671
  };
  /**
   * Seven entries: 16842931 first, as in ARR_002, then six upper-band values. Its 2130969257,
   * 2130969267 and 2130969268 are exactly the numbers that the long runs in ARR_039, ARR_040 and
   * ARR_042 skip between 2130969256 and 2130969269.
   */
  public static final int[] ARR_044 = new int[] {
    16842931,
    2130969206,
    2130969207,
    2130969208,
    2130969257,
    2130969267,
    2130969268
  };
  /**
   * Eleven entries. Indexes 1 to 9 hold 2130968936 to 2130968945 with 2130968942 left out;
   * 2130968942 appears in ARR_001.
   */
  public static final int[] ARR_045 = new int[] {
    2130968638,
    2130968936,
    2130968937,
    2130968938,
    2130968939,
    2130968940,
    2130968941,
    2130968943,
    2130968944,
    2130968945,
    2130969366
  };
  /**
   * Eight upper-band values spread from 2130968636 to 2130969794; only the first two are adjacent.
   */
  public static final int[] ARR_046 = new int[] {
    2130968636,
    2130968637,
    2130968678,
    2130968823,
    2130968978,
    2130969105,
    2130969643,
    2130969794
  };
  /**
   * Its single value, 2130968994, also appears in ARR_001, ARR_011, ARR_022, ARR_048, ARR_050,
   * ARR_075, ARR_100, ARR_102, ARR_114 and ARR_121.
   */
  public static final int[] ARR_047 = new int[] {
    2130968994
  };
  /**
   * Seven upper-band values. The second is 2130968994, the only entry of ARR_047.
   */
  public static final int[] ARR_048 = new int[] {
    2130968814,
    2130968994,
    2130969032,
    2130969033,
    2130969118,
    2130969606,
    2130969610
  };
  /**
   * Two adjacent values. ARR_051 holds only the first of them, 2130968682.
   */
  public static final int[] ARR_049 = new int[] {
    2130968682,
    2130968683
  };
  /**
   * 17 entries with one lower-band value, 16842766, at index 0. Its 2130969047 and 2130969048
   * continue directly after the run 2130969040 to 2130969046 in ARR_022.
   */
  public static final int[] ARR_050 = new int[] {
    16842766,
    2130968659,
    2130968660,
    2130968697,
    2130968994,
    2130969010,
    2130969047,
    2130969048,
    2130969118,
    2130969130,
    2130969357,
    2130969544,
    2130969569,
    2130969589,
    2130969597,
    2130969606,
    2130969870
  };
  public static final int[] ARR_051 = new int[] {
    2130968682
  };
  public static final int[] ARR_052 = new int[] {
    2130969183,
    2130969280
  };
  /**
   * Seven consecutive values, so the entry at index i is 2130969091 + i.
   */
  public static final int[] ARR_053 = new int[] {
    2130969091,
    2130969092,
    2130969093,
    2130969094,
    2130969095,
    2130969096,
    2130969097
  };
  /**
   * Five lower-band entries, then five upper-band ones, so index 5 holds the first large value.
   * 2130969098 to 2130969100 are consecutive.
   */
  public static final int[] ARR_054 = new int[] {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969089,
    2130969098,
    2130969099,
    2130969100,
    2130969868
  };
  public static final int[] ARR_055 = new int[] {
    16843017,
    16843264,
    2130969103
  };
  public static final int[] ARR_056 = new int[] {
    16842755,
    16842960,
    16842961
  };
  /**
   * ARR_057 is ARR_056 without its middle value 16842960, so ARR_057[1] equals ARR_056[2].
   */
  public static final int[] ARR_057 = new int[] {
    16842755,
    16842961
  };
  /**
   * Twelve lower-band values and no upper-band ones. It ends with 16844048 to 16844051, and the
   * next number, 16844052, is in ARR_059.
   */
  public static final int[] ARR_058 = new int[] {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };
  /**
   * Both values are lower-band. 16843173 also opens ARR_037 and is the third entry of ARR_099.
   */
  public static final int[] ARR_059 = new int[] {
    16843173,
    16844052
  };
  /**
   * 14 upper-band values with two consecutive runs, 2130969145 to 2130969148 and 2130969571 to
   * 2130969573.
   */
  public static final int[] ARR_060 = new int[] {
    2130968627,
    2130968694,
    2130968716,
    2130968910,
    2130968931,
    2130969145,
    2130969146,
    2130969147,
    2130969148,
    2130969505,
    2130969571,
    2130969572,
    2130969573,
    2130969883
  };
  /**
   * Eight upper-band values. Its first six also occur in ARR_024, and 2130969512 and 2130969514
   * also occur in ARR_101.
   */
  public static final int[] ARR_061 = new int[] {
    2130969302,
    2130969303,
    2130969304,
    2130969507,
    2130969509,
    2130969510,
    2130969512,
    2130969514
  };
  /**
   * 19 entries: the ten consecutive lower-band values 16843551 to 16843560, then 16843770 and
   * 16843840, then seven upper-band values.
   */
  public static final int[] ARR_062 = new int[] {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968935,
    2130969104,
    2130969418,
    2130969420,
    2130969859,
    2130969861,
    2130969863
  };
  /**
   * ARR_063 and ARR_065 both have length 21 and share their first 16 entries; ARR_063 lacks the
   * 16843552 and 16843553 that ARR_062 has. The tails differ: ARR_063 ends with 2130969885 to
   * 2130969889, while ARR_065 ends with 2130969884 to 2130969888. So each index from 16 to 20
   * holds a value one lower in ARR_065.
   */
  public static final int[] ARR_063 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968935,
    2130969104,
    2130969418,
    2130969420,
    2130969861,
    2130969863,
    2130969885,
    2130969886,
    2130969887,
    2130969888,
    2130969889
  };
  /**
   * Twelve upper-band values with one consecutive run, 2130969525 to 2130969528.
   */
  public static final int[] ARR_064 = new int[] {
    2130968935,
    2130968973,
    2130969104,
    2130969192,
    2130969420,
    2130969523,
    2130969525,
    2130969526,
    2130969527,
    2130969528,
    2130969620,
    2130969861
  };
  /**
   * Matches ARR_063 except at indexes 16 to 20, where it starts its tail run one lower, at
   * 2130969884.
   */
  public static final int[] ARR_065 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968935,
    2130969104,
    2130969418,
    2130969420,
    2130969861,
    2130969863,
    2130969884,
    2130969885,
    2130969886,
    2130969887,
    2130969888
  };
  /**
   * 13 upper-band values, ending in two runs of three: 2130969865 to 2130969867 and 2130969878 to
   * 2130969880.
   */
  public static final int[] ARR_066 = new int[] {
    2130969104,
    2130969420,
    2130969421,
    2130969422,
    2130969497,
    2130969499,
    2130969500,
    2130969865,
    2130969866,
    2130969867,
    2130969878,
    2130969879,
    2130969880
  };
  /**
   * 76 entries: nine lower-band, then upper-band. It holds the long run from 2130969211 like
   * ARR_039 and ARR_040 but skips 2130969245. It ends with 2130969356, 2130969361, 2130969367 and
   * 2130969371, which those two arrays lack.
   */
  public static final int[] ARR_067 = new int[] {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968679,
    2130968680,
    2130968681,
    2130968754,
    2130968891,
    2130968892,
    2130969108,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969246,
    2130969247,
    2130969248,
    2130969249,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969258,
    2130969259,
    2130969260,
    2130969261,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969269,
    2130969274,
    2130969356,
    2130969361,
    2130969367,
    2130969371
  };
  /**
   * Nine entries: five lower-band, with 16843046 to 16843048 consecutive, then four upper-band.
   */
  public static final int[] ARR_068 = new int[] {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130968962,
    2130968967,
    2130969362,
    2130969605
  };
  /**
   * Four lower-band values, beginning with 16842931, as in ARR_002.
   */
  public static final int[] ARR_069 = new int[] {
    16842931,
    16842996,
    16842997,
    16843137
  };
  public static final int[] ARR_070 = new int[] {
    2130969149,
    2130969153
  };
  /**
   * Two adjacent lower-band values, 16843436 and 16843437.
   */
  public static final int[] ARR_071 = new int[] {
    16843436,
    16843437
  };
  /**
   * Five entries: four consecutive values, 2130968652 to 2130968655, then 2130968659, a value that
   * recurs in many arrays such as ARR_024 and ARR_050.
   */
  public static final int[] ARR_072 = new int[] {
    2130968652,
    2130968653,
    2130968654,
    2130968655,
    2130968659
  };
  /**
   * Six consecutive values, 2130969305 to 2130969310. They follow directly after the 2130969302 to
   * 2130969304 found in ARR_024 and ARR_061.
   */
  public static final int[] ARR_073 = new int[] {
    2130969305,
    2130969306,
    2130969307,
    2130969308,
    2130969309,
    2130969310
  };
  /**
   * Seven entries: two lower-band values, then 2130968986, then the consecutive run 2130969613 to
   * 2130969616.
   */
  public static final int[] ARR_074 = new int[] {
    16843296,
    16843916,
    2130968986,
    2130969613,
    2130969614,
    2130969615,
    2130969616
  };
  /**
   * 22 entries: six lower-band values (16842964, 16843191 to 16843194, and 16843237), then 16
   * upper-band. 16843191 to 16843194 are also the first four entries of ARR_078.
   */
  public static final int[] ARR_075 = new int[] {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968659,
    2130968660,
    2130968919,
    2130968994,
    2130969131,
    2130969133,
    2130969134,
    2130969135,
    2130969137,
    2130969138,
    2130969569,
    2130969589,
    2130969597,
    2130969674,
    2130969675,
    2130969834
  };
  /**
   * 16842766 at index 0 also opens ARR_050, ARR_090, ARR_119 and ARR_133.
   */
  public static final int[] ARR_076 = new int[] {
    16842766,
    2130968759,
    2130969586,
    2130969619
  };
  /**
   * Eleven entries, ending with 2130969902, the largest value in the class. That is 16513745 below
   * Integer.MAX_VALUE (2147483647), which is less than even the smallest lower-band value,
   * 16842752. So adding any lower-band value to any upper-band value overflows int. For example,
   * 2130968578 + 16842752 would be 2147811330, but in int arithmetic it wraps to −2147155966.
   */
  public static final int[] ARR_077 = new int[] {
    16843277,
    2130968659,
    2130968946,
    2130968947,
    2130968948,
    2130968949,
    2130969493,
    2130969554,
    2130969900,
    2130969901,
    2130969902
  };
  /**
   * Ten entries: the four consecutive lower-band values 16843191 to 16843194, then six upper-band
   * values. 2130969176 and 2130969177 among them also sit in ARR_102.
   */
  public static final int[] ARR_078 = new int[] {
    16843191,
    16843192,
    16843193,
    16843194,
    2130969164,
    2130969176,
    2130969177,
    2130969184,
    2130969185,
    2130969190
  };
  /**
   * 13 entries: one lower-band value, 16843237, then twelve upper-band values, with 2130968763 to
   * 2130968766 consecutive.
   */
  public static final int[] ARR_079 = new int[] {
    16843237,
    2130968737,
    2130968761,
    2130968763,
    2130968764,
    2130968765,
    2130968766,
    2130969569,
    2130969589,
    2130969597,
    2130969665,
    2130969674,
    2130969675
  };
  /**
   * Eleven entries. It contains both values of ARR_083, 2130968732 and 2130969872, and the latter
   * is also the only value of ARR_128.
   */
  public static final int[] ARR_080 = new int[] {
    16843015,
    2130968722,
    2130968724,
    2130968726,
    2130968727,
    2130968732,
    2130968753,
    2130968768,
    2130969011,
    2130969018,
    2130969872
  };
  /**
   * Two adjacent values, 2130969666 and 2130969667, which fall inside the gap between the two
   * pairs of ARR_012.
   */
  public static final int[] ARR_081 = new int[] {
    2130969666,
    2130969667
  };
  /**
   * Five upper-band values; 2130968965 and 2130968966 also occur in ARR_102.
   */
  public static final int[] ARR_082 = new int[] {
    2130968963,
    2130968965,
    2130968966,
    2130968968,
    2130969201
  };
  public static final int[] ARR_083 = new int[] {
    2130968732,
    2130969872
  };
  /**
   * Exactly the pair 2130969589 and 2130969597 that ARR_023 and many other arrays also contain.
   */
  public static final int[] ARR_084 = new int[] {
    2130969589,
    2130969597
  };
  /**
   * Seven entries in two consecutive runs, 2130969797 to 2130969800 and 2130969852 to 2130969854.
   */
  public static final int[] ARR_085 = new int[] {
    2130969797,
    2130969798,
    2130969799,
    2130969800,
    2130969852,
    2130969853,
    2130969854
  };
  public static final int[] ARR_086 = new int[] {
    16843958,
    16844159,
    2130969279
  };
  /**
   * ARR_086 and ARR_087 share their last two values, 16844159 and 2130969279. They differ only at
   * index 0: 16843958 in ARR_086 and 16842804 here.
   */
  public static final int[] ARR_087 = new int[] {
    16842804,
    16844159,
    2130969279
  };
  /**
   * Three upper-band values, beginning with 2130968659.
   */
  public static final int[] ARR_088 = new int[] {
    2130968659,
    2130968802,
    2130969193
  };
  public static final int[] ARR_089 = new int[] {
    2130969298,
    2130969300,
    2130969487,
    2130969683,
    2130969820
  };
  /**
   * Six lower-band values and no upper-band ones, ending with 16843230 to 16843232. ARR_091
   * repeats 16842766, 16842960, 16843156, 16843230 and 16843231 but has 16843233 rather than
   * 16843232.
   */
  public static final int[] ARR_090 = new int[] {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };
  /**
   * 23 entries: 13 lower-band values, including the run 16843233 to 16843237, then ten upper-band
   * values.
   */
  public static final int[] ARR_091 = new int[] {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968591,
    2130968611,
    2130968613,
    2130968626,
    2130968895,
    2130969137,
    2130969138,
    2130969495,
    2130969603,
    2130969842
  };
  /**
   * Nine entries: 16842926, then the six consecutive values 16843052 to 16843057, then two
   * upper-band values.
   */
  public static final int[] ARR_092 = new int[] {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969543,
    2130969676
  };
  /**
   * Six consecutive values, so the entry at index i is 2130969372 + i.
   */
  public static final int[] ARR_093 = new int[] {
    2130969372,
    2130969373,
    2130969374,
    2130969375,
    2130969376,
    2130969377
  };
  /**
   * Ten upper-band values; 2130969547 to 2130969549 also appear together in ARR_039.
   */
  public static final int[] ARR_094 = new int[] {
    2130968628,
    2130968631,
    2130968973,
    2130969417,
    2130969419,
    2130969523,
    2130969547,
    2130969548,
    2130969549,
    2130969861
  };
  public static final int[] ARR_095 = new int[] {
    2130969498,
    2130969501
  };
  /**
   * Six upper-band values spread from 2130968634 to 2130969607, with no two adjacent.
   */
  public static final int[] ARR_096 = new int[] {
    2130968634,
    2130968932,
    2130969203,
    2130969378,
    2130969418,
    2130969607
  };
  public static final int[] ARR_097 = new int[] {
    2130968950,
    2130969204
  };
  /**
   * Three consecutive values, 2130969725 to 2130969727, just above the run in ARR_130 that ends at
   * 2130969723. The number between them, 2130969724, is the second entry of ARR_103.
   */
  public static final int[] ARR_098 = new int[] {
    2130969725,
    2130969726,
    2130969727
  };
  /**
   * Three lower-band values, then two upper-band ones. 2130969589 appears here without 2130969597,
   * unlike in ARR_084.
   */
  public static final int[] ARR_099 = new int[] {
    16843093,
    16843097,
    16843173,
    2130969301,
    2130969589
  };
  /**
   * 16 upper-band values; its longest consecutive run is 2130969187 to 2130969190.
   */
  public static final int[] ARR_100 = new int[] {
    2130968614,
    2130968659,
    2130968994,
    2130969162,
    2130969163,
    2130969168,
    2130969169,
    2130969173,
    2130969174,
    2130969175,
    2130969187,
    2130969188,
    2130969189,
    2130969190,
    2130969198,
    2130969363
  };
  /**
   * Eight upper-band values, ending with the pair 2130969589 and 2130969597.
   */
  public static final int[] ARR_101 = new int[] {
    2130969111,
    2130969171,
    2130969365,
    2130969507,
    2130969512,
    2130969514,
    2130969589,
    2130969597
  };
  /**
   * 36 entries: four lower-band values, then 32 upper-band values. Its longest consecutive run is
   * 2130969175 to 2130969182, and 2130969167 to 2130969170 is a shorter one.
   */
  public static final int[] ARR_102 = new int[] {
    16842931,
    16842964,
    16842973,
    16843039,
    2130968700,
    2130968965,
    2130968966,
    2130968984,
    2130968994,
    2130969111,
    2130969163,
    2130969165,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969175,
    2130969176,
    2130969177,
    2130969178,
    2130969179,
    2130969180,
    2130969181,
    2130969182,
    2130969186,
    2130969188,
    2130969190,
    2130969191,
    2130969363,
    2130969589,
    2130969597,
    2130969677,
    2130969678,
    2130969679,
    2130969680,
    2130969843
  };
  public static final int[] ARR_103 = new int[] {
    2130968799,
    2130969724
  };
  /**
   * 19 upper-band values with three runs: 2130968970 to 2130968972, 2130969647 to 2130969651 and
   * 2130969844 to 2130969846.
   */
  public static final int[] ARR_104 = new int[] {
    2130968640,
    2130968970,
    2130968971,
    2130968972,
    2130969278,
    2130969352,
    2130969360,
    2130969423,
    2130969491,
    2130969503,
    2130969570,
    2130969647,
    2130969648,
    2130969649,
    2130969650,
    2130969651,
    2130969844,
    2130969845,
    2130969846
  };
  /**
   * Two lower-band values, then 2130969504.
   */
  public static final int[] ARR_105 = new int[] {
    16843126,
    16843465,
    2130969504
  };
  public static final int[] ARR_106 = new int[] {
    2130969662
  };
  /**
   * Five entries, two lower-band and three upper-band; each of the five also appears in ARR_039.
   */
  public static final int[] ARR_107 = new int[] {
    16842972,
    16843551,
    2130969245,
    2130969418,
    2130969881
  };
  public static final int[] ARR_108 = new int[] {
    2130969333
  };
  public static final int[] ARR_109 = new int[] {
    2130969369,
    2130969873
  };
  public static final int[] ARR_110 = new int[] {
    2130969506,
    2130969513
  };
  /**
   * Twelve entries: three lower-band values, then the consecutive run 2130969049 to 2130969053,
   * then four more upper-band values.
   */
  public static final int[] ARR_111 = new int[] {
    16842948,
    16842987,
    16842993,
    2130969049,
    2130969050,
    2130969051,
    2130969052,
    2130969053,
    2130969205,
    2130969568,
    2130969642,
    2130969653
  };
  public static final int[] ARR_112 = new int[] {
    2130969157
  };
  public static final int[] ARR_113 = new int[] {
    2130968689
  };
  /**
   * 13 entries: three lower-band values (16842804, 16843087, 16843088), then ten upper-band
   * values.
   */
  public static final int[] ARR_114 = new int[] {
    16842804,
    16843087,
    16843088,
    2130968659,
    2130968951,
    2130968953,
    2130968994,
    2130969102,
    2130969119,
    2130969487,
    2130969674,
    2130969675,
    2130969818
  };
  /**
   * 29 entries: seven lower-band values, then 22 upper-band values, with 2130969579 to 2130969581
   * consecutive.
   */
  public static final int[] ARR_115 = new int[] {
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130968629,
    2130968630,
    2130968642,
    2130968649,
    2130968659,
    2130968804,
    2130968885,
    2130968952,
    2130969107,
    2130969111,
    2130969119,
    2130969139,
    2130969202,
    2130969550,
    2130969551,
    2130969579,
    2130969580,
    2130969581,
    2130969681,
    2130969690,
    2130969871,
    2130969882
  };
  /**
   * Ten values from 2130968914 to 2130968924 with 2130968919 missing; 2130968919 is in ARR_075.
   */
  public static final int[] ARR_116 = new int[] {
    2130968914,
    2130968915,
    2130968916,
    2130968917,
    2130968918,
    2130968920,
    2130968921,
    2130968922,
    2130968923,
    2130968924
  };
  /**
   * Eleven upper-band values: the full run 2130968902 to 2130968908, then the pair 2130969589 and
   * 2130969597, then the pair 2130969674 and 2130969675.
   */
  public static final int[] ARR_117 = new int[] {
    2130968902,
    2130968903,
    2130968904,
    2130968905,
    2130968906,
    2130968907,
    2130968908,
    2130969589,
    2130969597,
    2130969674,
    2130969675
  };
  /**
   * Eight entries. Its first five are three lower-band values, 2130968659 and 2130968684, the same
   * as the first five of ARR_024.
   */
  public static final int[] ARR_118 = new int[] {
    16843039,
    16843040,
    16843840,
    2130968659,
    2130968684,
    2130968913,
    2130969589,
    2130969597
  };
  /**
   * 25 entries: five lower-band values, then 20 upper-band values, mostly in runs of two or three,
   * such as 2130969801 to 2130969803 and 2130969813 to 2130969815.
   */
  public static final int[] ARR_119 = new int[] {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969109,
    2130969110,
    2130969196,
    2130969197,
    2130969370,
    2130969795,
    2130969796,
    2130969801,
    2130969802,
    2130969803,
    2130969807,
    2130969808,
    2130969809,
    2130969813,
    2130969814,
    2130969815,
    2130969848,
    2130969849,
    2130969850,
    2130969855
  };
  /**
   * Three consecutive values, 2130969639 to 2130969641.
   */
  public static final int[] ARR_120 = new int[] {
    2130969639,
    2130969640,
    2130969641
  };
  /**
   * Ten entries; 16843039 at index 0 is the only lower-band value.
   */
  public static final int[] ARR_121 = new int[] {
    16843039,
    2130968612,
    2130968632,
    2130968656,
    2130968659,
    2130968660,
    2130968994,
    2130969353,
    2130969589,
    2130969597
  };
  /**
   * Four lower-band values, then 2130969538, which also appears in ARR_001 and ARR_135.
   */
  public static final int[] ARR_122 = new int[] {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969538
  };
  /**
   * 16842960, then 2130968893, which also opens ARR_139.
   */
  public static final int[] ARR_123 = new int[] {
    16842960,
    2130968893
  };
  /**
   * Same content as ARR_008 in its own array object, so compare the two with Arrays.equals rather
   * than ==.
   */
  public static final int[] ARR_124 = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  public static final int[] ARR_125 = new int[] {
    16843161
  };
  public static final int[] ARR_126 = new int[] {
    2130968954
  };
  /**
   * 14 entries: three lower-band values, then eleven upper-band values, including 2130969691 and
   * 2130969692 and the run 2130969804 to 2130969806.
   */
  public static final int[] ARR_127 = new int[] {
    16843044,
    16843045,
    16843074,
    2130969608,
    2130969646,
    2130969691,
    2130969692,
    2130969694,
    2130969804,
    2130969805,
    2130969806,
    2130969847,
    2130969857,
    2130969858
  };
  public static final int[] ARR_128 = new int[] {
    2130969872
  };
  public static final int[] ARR_129 = new int[] {
    16842754,
    16842994,
    16843087
  };
  /**
   * 27 values from 2130969695 to 2130969723, consecutive except that 2130969717 and 2130969720 are
   * left out. Up to index 21 the entry is 2130969695 + i; after each gap the offset grows by one,
   * so index 22 holds 2130969718.
   */
  public static final int[] ARR_130 = new int[] {
    2130969695,
    2130969696,
    2130969697,
    2130969698,
    2130969699,
    2130969700,
    2130969701,
    2130969702,
    2130969703,
    2130969704,
    2130969705,
    2130969706,
    2130969707,
    2130969708,
    2130969709,
    2130969710,
    2130969711,
    2130969712,
    2130969713,
    2130969714,
    2130969715,
    2130969716,
    2130969718,
    2130969719,
    2130969721,
    2130969722,
    2130969723
  };
  /**
   * 16 entries: twelve lower-band values, then the four upper-band values it shares with ARR_018.
   */
  public static final int[] ARR_131 = new int[] {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969090,
    2130969099,
    2130969728,
    2130969783
  };
  public static final int[] ARR_132 = new int[] {
    2130969778
  };
  /**
   * 74 entries: seven lower-band values, then 67 upper-band values in many short runs, for example
   * 2130968705 to 2130968715 and 2130969655 to 2130969661.
   */
  public static final int[] ARR_133 = new int[] {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968705,
    2130968706,
    2130968707,
    2130968708,
    2130968709,
    2130968710,
    2130968711,
    2130968712,
    2130968713,
    2130968714,
    2130968715,
    2130968925,
    2130968926,
    2130968927,
    2130968928,
    2130968929,
    2130968930,
    2130968933,
    2130968934,
    2130969000,
    2130969001,
    2130969002,
    2130969003,
    2130969004,
    2130969005,
    2130969006,
    2130969007,
    2130969012,
    2130969013,
    2130969014,
    2130969015,
    2130969016,
    2130969017,
    2130969019,
    2130969020,
    2130969023,
    2130969113,
    2130969114,
    2130969115,
    2130969116,
    2130969122,
    2130969123,
    2130969124,
    2130969125,
    2130969518,
    2130969519,
    2130969520,
    2130969521,
    2130969522,
    2130969531,
    2130969532,
    2130969533,
    2130969540,
    2130969541,
    2130969542,
    2130969589,
    2130969597,
    2130969655,
    2130969656,
    2130969657,
    2130969658,
    2130969659,
    2130969660,
    2130969661,
    2130969687,
    2130969688,
    2130969689
  };
  /**
   * 16842804, then the adjacent pair 2130969008 and 2130969009.
   */
  public static final int[] ARR_134 = new int[] {
    16842804,
    2130969008,
    2130969009
  };
  /**
   * 30 entries: two lower-band values, then 28 upper-band values. 2130968896 to 2130968901 appear
   * here as in ARR_001, and 2130969823 to 2130969828 form its longest run.
   */
  public static final int[] ARR_135 = new int[] {
    16842927,
    16843072,
    2130968723,
    2130968812,
    2130968813,
    2130968896,
    2130968897,
    2130968898,
    2130968899,
    2130968900,
    2130968901,
    2130969297,
    2130969299,
    2130969354,
    2130969363,
    2130969485,
    2130969486,
    2130969538,
    2130969682,
    2130969684,
    2130969685,
    2130969819,
    2130969823,
    2130969824,
    2130969825,
    2130969826,
    2130969827,
    2130969828,
    2130969830,
    2130969831
  };
  /**
   * Seven lower-band values and one upper-band value, 2130968659, at the last index.
   */
  public static final int[] ARR_136 = new int[] {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968659
  };
  /**
   * Twelve entries: 16843552 to 16843560, 16843770, 16843840 and 2130969859. Compared with
   * ARR_062, it lacks 16843551 and every upper-band value except 2130969859.
   */
  public static final int[] ARR_137 = new int[] {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130969859
  };
  /**
   * Eleven entries. 2130969860 and 2130969862 at the end fall between 2130969859, 2130969861 and
   * 2130969863, which ARR_062 holds.
   */
  public static final int[] ARR_138 = new int[] {
    16842960,
    2130968648,
    2130968889,
    2130968890,
    2130968989,
    2130969204,
    2130969415,
    2130969523,
    2130969654,
    2130969860,
    2130969862
  };
  /**
   * 2130968893, then the four consecutive values 2130969563 to 2130969566.
   */
  public static final int[] ARR_139 = new int[] {
    2130968893,
    2130969563,
    2130969564,
    2130969565,
    2130969566
  };
  /**
   * Opens with 16842752, the smallest lower-band value in the class, then 16842970 and three
   * upper-band values.
   */
  public static final int[] ARR_140 = new int[] {
    16842752,
    16842970,
    2130969508,
    2130969511,
    2130969793
  };
  /**
   * 16842964, then the adjacent pair 2130968659 and 2130968660, a pair also found in ARR_050,
   * ARR_075 and ARR_121.
   */
  public static final int[] ARR_141 = new int[] {
    16842964,
    2130968659,
    2130968660
  };
  /**
   * Single value 16842948, which also opens ARR_039, ARR_040, ARR_042, ARR_067 and ARR_111.
   */
  public static final int[] ARR_142 = new int[] {
    16842948
  };
  /**
   * The last array: three lower-band values, with 16842994 and 16842995 adjacent.
   */
  public static final int[] ARR_143 = new int[] {
    16842960,
    16842994,
    16842995
  };
}
