/*
 * Holds a fixed block of 195 public int counters, counter0 through counter194, together with an
 * array of twelve handler objects that is built with each instance. The constructor leaves every
 * counter at the Java default of zero and only builds the handler array, passing each handler this
 * instance and a null second argument. Nothing in the class reads or writes the counters itself;
 * any change to them comes through the public fields.
 */
package app.telemetry;

/**
 * Declared final, so it cannot be subclassed; the counters and handlers are public mutable fields
 * with no accessors, so every reader and writer works on the same storage directly.
 */
public final class ConfigCounters {
  /**
   * Numbering starts at zero and runs without gaps; each counter starts at 0 and, as an int, holds
   * values from -2147483648 to 2147483647.
   */
  public int counter0;
  public int counter1;
  public int counter2;
  public int counter3;
  public int counter4;
  public int counter5;
  public int counter6;
  public int counter7;
  public int counter8;
  public int counter9;
  public int counter10;
  public int counter11;
  public int counter12;
  public int counter13;
  public int counter14;
  public int counter15;
  public int counter16;
  public int counter17;
  public int counter18;
  public int counter19;
  public int counter20;
  public int counter21;
  public int counter22;
  public int counter23;
  public int counter24;
  public int counter25;
  public int counter26;
  public int counter27;
  public int counter28;
  public int counter29;
  public int counter30;
  public int counter31;
  public int counter32;
  public int counter33;
  public int counter34;
  public int counter35;
  public int counter36;
  public int counter37;
  public int counter38;
  public int counter39;
  public int counter40;
  public int counter41;
  public int counter42;
  public int counter43;
  public int counter44;
  public int counter45;
  public int counter46;
  public int counter47;
  public int counter48;
  public int counter49;
  public int counter50;
  public int counter51;
  public int counter52;
  public int counter53;
  public int counter54;
  public int counter55;
  public int counter56;
  public int counter57;
  public int counter58;
  public int counter59;
  public int counter60;
  public int counter61;
  public int counter62;
  public int counter63;
  public int counter64;
  public int counter65;
  public int counter66;
  public int counter67;
  public int counter68;
  public int counter69;
  public int counter70;
  public int counter71;
  public int counter72;
  public int counter73;
  public int counter74;
  public int counter75;
  public int counter76;
  public int counter77;
  public int counter78;
  public int counter79;
  public int counter80;
  public int counter81;
  public int counter82;
  public int counter83;
  public int counter84;
  public int counter85;
  public int counter86;
  public int counter87;
  public int counter88;
  public int counter89;
  public int counter90;
  public int counter91;
  public int counter92;
  public int counter93;
  public int counter94;
  public int counter95;
  public int counter96;
  public int counter97;
  public int counter98;
  public int counter99;
  public int counter100;
  public int counter101;
  public int counter102;
  public int counter103;
  public int counter104;
  public int counter105;
  public int counter106;
  public int counter107;
  public int counter108;
  public int counter109;
  public int counter110;
  public int counter111;
  public int counter112;
  public int counter113;
  public int counter114;
  public int counter115;
  public int counter116;
  public int counter117;
  public int counter118;
  public int counter119;
  public int counter120;
  public int counter121;
  public int counter122;
  public int counter123;
  public int counter124;
  public int counter125;
  public int counter126;
  public int counter127;
  public int counter128;
  public int counter129;
  public int counter130;
  public int counter131;
  public int counter132;
  public int counter133;
  public int counter134;
  public int counter135;
  public int counter136;
  public int counter137;
  public int counter138;
  public int counter139;
  public int counter140;
  public int counter141;
  public int counter142;
  public int counter143;
  public int counter144;
  public int counter145;
  public int counter146;
  public int counter147;
  public int counter148;
  public int counter149;
  public int counter150;
  public int counter151;
  public int counter152;
  public int counter153;
  public int counter154;
  public int counter155;
  public int counter156;
  public int counter157;
  public int counter158;
  public int counter159;
  public int counter160;
  public int counter161;
  public int counter162;
  public int counter163;
  public int counter164;
  public int counter165;
  public int counter166;
  public int counter167;
  public int counter168;
  public int counter169;
  public int counter170;
  public int counter171;
  public int counter172;
  public int counter173;
  public int counter174;
  public int counter175;
  public int counter176;
  public int counter177;
  public int counter178;
  public int counter179;
  public int counter180;
  public int counter181;
  public int counter182;
  public int counter183;
  public int counter184;
  public int counter185;
  public int counter186;
  public int counter187;
  public int counter188;
  public int counter189;
  public int counter190;
  public int counter191;
  public int counter192;
  public int counter193;
  /**
   * Last counter; with counter0 this makes 195 counter fields in total.
   */
  public int counter194;
  /**
   * Twelve-entry array set once, at the end of the constructor; it stays null until then, so a
   * handler constructor that reads this field through the instance it is given sees null rather
   * than a partly filled array.
   */
  public CounterHandler[] handlers;
  
  /**
   * Counters are not assigned here, so every handler is created while all 195 counters are still
   * zero.
   */
  public ConfigCounters()
  {
    // Handlers bound to this instance
    CounterHandler[] created = new CounterHandler[12];
    // Slots run First to Twelfth at indexes 0 to 11; each handler gets this instance as its first
    // argument and null as its second.
    created[0] = new FirstCounterHandler(this, null);
    created[1] = new SecondCounterHandler(this, null);
    created[2] = new ThirdCounterHandler(this, null);
    created[3] = new FourthCounterHandler(this, null);
    created[4] = new FifthCounterHandler(this, null);
    created[5] = new SixthCounterHandler(this, null);
    created[6] = new SeventhCounterHandler(this, null);
    created[7] = new EighthCounterHandler(this, null);
    created[8] = new NinthCounterHandler(this, null);
    created[9] = new TenthCounterHandler(this, null);
    created[10] = new EleventhCounterHandler(this, null);
    // Index 11 is the last slot of the length-12 array, so adding a handler also means raising the
    // array size above.
    created[11] = new TwelfthCounterHandler(this, null);
    // The field is assigned only after all twelve slots are filled, so once the constructor
    // returns no slot in handlers is null.
    handlers = created;
  }
}
