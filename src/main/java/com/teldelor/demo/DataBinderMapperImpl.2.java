package com.teldelor.demo;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/*
 * Declares the layout id constants from LAYOUT_MESSAGESLISTITEM through LAYOUT_VIDEOEXOFRAGMENT,
 * along with the shared lookup table that maps internal layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values rise by exactly one per name, in alphabetical order of the names, from 238 to 349
   * with no gaps and no repeats. Inserting a layout in the middle means renumbering every later
   * constant so the run stays unbroken. Each value must stay unique, because two names sharing a
   * number could not be told apart once one of them is read back from a lookup.
   */
  private static final int LAYOUT_MESSAGESLISTITEM = 238;

  private static final int LAYOUT_MODALBOTTOMSHEETSYNCTOCALENDAR = 239;

  private static final int LAYOUT_NOTIFICATIONLISTHEADER = 240;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 241;

  private static final int LAYOUT_NOTIFICATIONWITHBARCODELISTITEM = 242;

  private static final int LAYOUT_PAGEDACTIVITYBRANDPROFILE = 243;

  private static final int LAYOUT_PAGEDACTIVITYPRODUCTPR = 244;

  private static final int LAYOUT_PAGEDACTIVITYSESSIONONDEMANDPROFILE = 245;

  private static final int LAYOUT_PAGEDACTIVITYSPEAKER = 246;

  private static final int LAYOUT_PAGEDBOTTOMSHEETDIALOGSCANNEDSORT = 247;

  private static final int LAYOUT_PAGEDBRANDLISTITEM = 248;

  private static final int LAYOUT_PAGEDEXHIBITORITEM = 249;

  private static final int LAYOUT_PAGEDFRAGMENTSESSIONSLIST = 250;

  private static final int LAYOUT_PAGEDITEMDIALOGSCANNEDSORT = 251;

  private static final int LAYOUT_PAGEDLISTITEMEXHIBITOR = 252;

  private static final int LAYOUT_PAGEDLISTITEMSPONSOR = 253;

  private static final int LAYOUT_PAGEDPERSONLISTITEM = 254;

  private static final int LAYOUT_PAGEDPERSONLISTITEMSHORT = 255;

  private static final int LAYOUT_PAGEDPRODUCTSGRIDTYPEITEM = 256;

  private static final int LAYOUT_PAGEDPRODUCTSLISTITEMSHORT = 257;

  private static final int LAYOUT_PAGEDRECOMMENDATIONEXHIBITORITEM = 258;

  private static final int LAYOUT_PAGEDSESSIONBASKETDIALOGLAYOUT = 259;

  private static final int LAYOUT_PAGEDSESSIONITEMLISTSHORT = 260;

  private static final int LAYOUT_PAGEDSESSIONRATINGNOTEDIALOG = 261;

  private static final int LAYOUT_PDFFULLIMAGEITEM = 262;

  private static final int LAYOUT_PDFPREVIEWDIALOGLAYOUT = 263;

  private static final int LAYOUT_PDFPREVIEWLISTITEM = 264;

  private static final int LAYOUT_PERSONINFOABOUTITEM = 265;

  private static final int LAYOUT_PERSONINFOMATCHMAKINGITEM = 266;

  private static final int LAYOUT_PERSONINFOSOCIALSITEM = 267;

  private static final int LAYOUT_PERSONINFOTEXTITEM = 268;

  private static final int LAYOUT_PERSONINFOWEBITEM = 269;

  private static final int LAYOUT_PERSONITEMFLEXBOXLAYOUT = 270;

  private static final int LAYOUT_PERSONLISTITEM = 271;

  private static final int LAYOUT_PERSONLISTITEMSHORT = 272;

  private static final int LAYOUT_PERSONPROFILEACTIVITY = 273;

  private static final int LAYOUT_PERSONPROFILECONTENTFRAGMENT = 274;

  private static final int LAYOUT_PERSONPROFILEEDITLEADFRAGMENT = 275;

  private static final int LAYOUT_PERSONPROFILEHEADER = 276;

  private static final int LAYOUT_PERSONPROFILEINFOLAYOUT = 277;

  private static final int LAYOUT_PERSONTOPSUPLEMENTLAYOUT = 278;

  private static final int LAYOUT_POPUPMENU = 279;

  private static final int LAYOUT_PRODUCTITEMLINEAR = 280;

  private static final int LAYOUT_PRODUCTSGRIDTYPEITEM = 281;

  private static final int LAYOUT_PRODUCTSLEADFRAGMENT = 282;

  private static final int LAYOUT_PRODUCTSLISTITEMNEW = 283;

  private static final int LAYOUT_PRODUCTSLISTITEMSHORT = 284;

  private static final int LAYOUT_PRODUCTSLISTITEMSIMPLE = 285;

  private static final int LAYOUT_PRODUCTSLISTTYPEITEM = 286;

  private static final int LAYOUT_PROFILECOREFRAGMENT = 287;

  private static final int LAYOUT_PROFILEMATCHMAKINGITEM = 288;

  private static final int LAYOUT_ROUNDTABLEPROFILEACTIVITY = 289;

  private static final int LAYOUT_ROUNDTABLEPROFILEBUTTONLOCATION = 290;

  private static final int LAYOUT_ROUNDTABLEPROFILECONTENTFRAGMENT = 291;

  private static final int LAYOUT_ROUNDTABLETOPICPROFILECONTENT = 292;

  private static final int LAYOUT_ROUNDTABLETOPICPROFILEFRAGMENT = 293;

  private static final int LAYOUT_ROUNDTABLETOPICTABLEITEM = 294;

  private static final int LAYOUT_ROUNDTABLETOPICTABLEPERSONLOGO = 295;

  private static final int LAYOUT_ROUNDTABLETOPICTABLEPROFILEFRAGMENT = 296;

  private static final int LAYOUT_ROUTELEGLISTITEM = 297;

  private static final int LAYOUT_SCANCODETYPESPINNERDROPDOWNITEM = 298;

  private static final int LAYOUT_SCANNEDMELISTITEM = 299;

  private static final int LAYOUT_SCHEDULEBLOCKEDTIMEITEM = 300;

  private static final int LAYOUT_SCHEDULEBLOCKEDTIMELISTITEM = 301;

  private static final int LAYOUT_SCHEDULECALENDARFRAGMENT = 302;

  private static final int LAYOUT_SCHEDULECALENDARHOURROW = 303;

  private static final int LAYOUT_SCHEDULECONTAINER = 304;

  private static final int LAYOUT_SCHEDULEEMPTYLAYOUT = 305;

  private static final int LAYOUT_SCHEDULEHEADERLISTITEM = 306;

  private static final int LAYOUT_SCHEDULEHOURROW = 307;

  private static final int LAYOUT_SCHEDULEMEETINGEMPTYLAYOUT = 308;

  private static final int LAYOUT_SCHEDULEMEETINGITEM = 309;

  private static final int LAYOUT_SCHEDULEMEETINGITEMLISTSMALL = 310;

  private static final int LAYOUT_SCHEDULEMEETINGLISTITEM = 311;

  private static final int LAYOUT_SCHEDULEMINUTEITEM = 312;

  private static final int LAYOUT_SCHEDULEROUNDTABLEITEM = 313;

  private static final int LAYOUT_SCHEDULEROUNDTABLELISTITEM = 314;

  private static final int LAYOUT_SCHEDULESESSIONITEM = 315;

  private static final int LAYOUT_SCHEDULESESSIONITEMLISTSMALL = 316;

  private static final int LAYOUT_SCHEDULESESSIONLISTITEM = 317;

  private static final int LAYOUT_SCHEDULESPEEDNETWORKINGITEM = 318;

  private static final int LAYOUT_SCHEDULESPEEDNETWORKINGLISTITEM = 319;

  private static final int LAYOUT_SCHEDULETIMECONTAINER = 320;

  private static final int LAYOUT_SCHEDULETRACKHEADER = 321;

  private static final int LAYOUT_SCHEDULEVIEW = 322;

  private static final int LAYOUT_SELECTEVENTITEM = 323;

  private static final int LAYOUT_SELECTEVENTTITLEITEM = 324;

  private static final int LAYOUT_SELECTSECONDARYEVENTITEM = 325;

  private static final int LAYOUT_SESSIONITEMLIST = 326;

  private static final int LAYOUT_SESSIONONDEMANDITEMOLD = 327;

  private static final int LAYOUT_SESSIONRATINGNOTEDIALOG = 328;

  private static final int LAYOUT_SESSIONRECOMMENDEDLISTITEM = 329;

  private static final int LAYOUT_SOCIALBUTTONS = 330;

  private static final int LAYOUT_SOCIALITEM = 331;

  private static final int LAYOUT_SOCIALTWITTERITEM = 332;

  private static final int LAYOUT_SPEAKERLISTITEM = 333;

  private static final int LAYOUT_SPINNERCHECKBOXDROPDOWN = 334;

  private static final int LAYOUT_SPLASHVIDEOFRAGMENT = 335;

  private static final int LAYOUT_STANDSESSIONITEMLIST = 336;

  private static final int LAYOUT_STARCONTAINER = 337;

  private static final int LAYOUT_STARCONTAINERSMALL = 338;

  private static final int LAYOUT_STARCONTAINERSMALLWITHOUTELEVATION = 339;

  private static final int LAYOUT_STARTOOLBARCONTAINER = 340;

  private static final int LAYOUT_TAGCARDSITEM = 341;

  private static final int LAYOUT_TAGCARDSITEMV2 = 342;

  private static final int LAYOUT_TAGCHIPITEM = 343;

  private static final int LAYOUT_TAGEXHIBITORBIGITEM = 344;

  private static final int LAYOUT_TAGEXHIBITORITEM = 345;

  private static final int LAYOUT_TAGSUBJECTITEM = 346;

  private static final int LAYOUT_TEXTINPUTGROUP = 347;

  private static final int LAYOUT_THREEICONS = 348;

  /**
   * This is the highest value in the class and the one the lookup capacity below is set to. If a
   * constant is added past it, the capacity falls behind the largest id.
   */
  private static final int LAYOUT_VIDEOEXOFRAGMENT = 349;

  /**
   * The capacity of 349 equals LAYOUT_VIDEOEXOFRAGMENT, the largest constant here, so the table
   * starts with room for that many entries. It is only a starting size: SparseIntArray grows its
   * backing arrays when more entries are put, so a larger count costs a resize rather than a
   * failure. SparseIntArray.get returns 0 for an absent key unless a default is passed, so a
   * stored value of 0 could not be told apart from a miss. Every constant here is 238 or above and
   * never collides with that default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(349);

}
