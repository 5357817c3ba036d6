package com.teldelor.demo;

import androidx.databinding.d_2;

/**
 * Integer constants identify the layout resources handled by the data binder mapper.
 */
public class DataBinderMapperImpl extends d_2 {

  /**
   * The values run from 1 up to 237 in declaration order, with no gaps or repeats, so each layout
   * has exactly one number and the highest value equals the number of layouts. No constant uses 0.
   * A new entry needs a value no other constant has. Putting it anywhere but the end means
   * renumbering every constant after it.
   */
  private static final int LAYOUT_ACTIONBUTTONS = 1;

  private static final int LAYOUT_ACTIVITYBLOCKEDTIMEPROFILE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTSCHAT = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILEWEB = 4;

  private static final int LAYOUT_ACTIVITYEXTERNALLINKFROMNOTIFY = 5;

  private static final int LAYOUT_ACTIVITYFILTERPRESENT = 6;

  private static final int LAYOUT_ACTIVITYFLOORPLANFILTER = 7;

  private static final int LAYOUT_ACTIVITYLAUNCH = 8;

  private static final int LAYOUT_ACTIVITYLISTMESSAGES = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMATCHINGLIST = 11;

  private static final int LAYOUT_ACTIVITYMEETINGPROFILE = 12;

  private static final int LAYOUT_ACTIVITYMEETINGRATING = 13;

  private static final int LAYOUT_ACTIVITYMEETINGWIZARD = 14;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 15;

  private static final int LAYOUT_ACTIVITYSCANHELP = 16;

  private static final int LAYOUT_ACTIVITYSERVICEMENUFRAGMENT = 17;

  private static final int LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE = 18;

  private static final int LAYOUT_ACTIVITYSYNCTOCALENDAR = 19;

  private static final int LAYOUT_ACTIVITYSYNCHRONIZATION = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_ADITUSLISTITEM = 22;

  private static final int LAYOUT_BADGEEMPTYLISTITEM = 23;

  private static final int LAYOUT_BADGEITEMNAME = 24;

  private static final int LAYOUT_BADGEITEMPHOTO = 25;

  private static final int LAYOUT_BADGELISTITEM = 26;

  private static final int LAYOUT_BARCODECAPTURE = 27;

  private static final int LAYOUT_BENEFITDOCUMENTITEM = 28;

  private static final int LAYOUT_BENEFITITEM = 29;

  private static final int LAYOUT_BENEFITTHIRDITEM = 30;

  private static final int LAYOUT_BENEFITSSECONDFRAGMENT = 31;

  private static final int LAYOUT_BENEFITSTHIRDFRAGMENT = 32;

  private static final int LAYOUT_BOTTOMEDITPROFILELAYOUT = 33;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSCANNEDSORT = 34;

  private static final int LAYOUT_BOTTOMSHEETFILTERSDIALOG = 35;

  private static final int LAYOUT_BOTTOMSHEETSORTDIALOG = 36;

  private static final int LAYOUT_BRANDLISTITEM = 37;

  private static final int LAYOUT_BUTTONEXPANDLIST = 38;

  private static final int LAYOUT_CATEGORYCARDSITEM = 39;

  private static final int LAYOUT_CHATCONTACTITEM = 40;

  private static final int LAYOUT_CHATLISTITEMDATA = 41;

  private static final int LAYOUT_CHIPTAGITEM = 42;

  private static final int LAYOUT_CONNECTIONBIGBUTTON = 43;

  private static final int LAYOUT_CONTACTDETAILSLISTITEM = 44;

  private static final int LAYOUT_CONTACTLAYOUT = 45;

  private static final int LAYOUT_CONTACTSDETAILSCATEGORIES = 46;

  private static final int LAYOUT_CONTACTSDETAILSITEMRATE = 47;

  private static final int LAYOUT_CONTENTITEMLIST = 48;

  private static final int LAYOUT_CONTENTSITEMLIST = 49;

  private static final int LAYOUT_COUNTERVIEW = 50;

  private static final int LAYOUT_CREATEGROUPCHATCONTACTLISTITEM = 51;

  private static final int LAYOUT_CUSTOMFORMCHECKBOX = 52;

  private static final int LAYOUT_CUSTOMFORMDATE = 53;

  private static final int LAYOUT_CUSTOMFORMFIELDFILE = 54;

  private static final int LAYOUT_CUSTOMFORMGROUPCHECKBOX = 55;

  private static final int LAYOUT_CUSTOMFORMGROUPRADIO = 56;

  private static final int LAYOUT_CUSTOMFORMSELECT = 57;

  private static final int LAYOUT_CUSTOMFORMTEXTAREA = 58;

  private static final int LAYOUT_CUSTOMFORMTEXTEDIT = 59;

  private static final int LAYOUT_CUSTOMFORMTOGGLE = 60;

  private static final int LAYOUT_CUSTOMINFOITEM = 61;

  /**
   * This constant and the NEW variant on the next line hold separate values, 133 and 134, and
   * count as two layouts.
   */
  private static final int LAYOUT_DETAILMENU = 62;

  private static final int LAYOUT_DIALOGALERTLAYOUT = 63;

  private static final int LAYOUT_DIALOGAPPUPDATE = 64;

  private static final int LAYOUT_DIALOGCANCELREGISTRATION = 65;

  private static final int LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT = 66;

  private static final int LAYOUT_DIALOGCHANGEPASSWORDLAYOUT = 67;

  private static final int LAYOUT_DIALOGCHANGEPHOTOLAYOUT = 68;

  private static final int LAYOUT_DIALOGCHECKBOXGROUP = 69;

  private static final int LAYOUT_DIALOGCONTENTLAYOUT = 70;

  private static final int LAYOUT_DIALOGCREATEGROUPCHAT = 71;

  private static final int LAYOUT_DIALOGCREATEUPLOADFILENAME = 72;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 73;

  private static final int LAYOUT_DIALOGDELETECHAT = 74;

  private static final int LAYOUT_DIALOGDELETEUPLOADFILE = 75;

  private static final int LAYOUT_DIALOGDOWNLOADCONFIRM = 76;

  private static final int LAYOUT_DIALOGERRORLAYOUT = 77;

  private static final int LAYOUT_DIALOGERRORUPLOADFILE = 78;

  private static final int LAYOUT_DIALOGLEAVECHAT = 79;

  private static final int LAYOUT_DIALOGPARTICIPANTSACTION = 80;

  private static final int LAYOUT_DIALOGSCHEDULEREMOVESESSION = 81;

  private static final int LAYOUT_DIALOGSELECTCATEGORY = 82;

  private static final int LAYOUT_DIALOGSELECTMEETINGTYPE = 83;

  private static final int LAYOUT_DIALOGSYNCRESULT = 84;

  private static final int LAYOUT_DIALOGTEXTINPUT = 85;

  private static final int LAYOUT_DIALOGUSERBADGEROLESELECTOR = 86;

  private static final int LAYOUT_DOCUMENTLISTITEM = 87;

  private static final int LAYOUT_DRAWERHEADERITEM = 88;

  private static final int LAYOUT_DRAWERITEM = 89;

  private static final int LAYOUT_EDITPERSONINFOCATEGORIESLISTITEM = 90;

  private static final int LAYOUT_EDITPERSONINFOMATCHMAKINGITEM = 91;

  private static final int LAYOUT_EDITPERSONINFOTEXTITEM = 92;

  private static final int LAYOUT_EDITPERSONPROFILEHEADER = 93;

  private static final int LAYOUT_EDITPERSONPROFILEINFOLAYOUT = 94;

  private static final int LAYOUT_EDITSCANLAYOUT = 95;

  private static final int LAYOUT_EMPTYSCANNEDBADGES = 96;

  private static final int LAYOUT_EMPTYSEARCHRESULTLAYOUT = 97;

  private static final int LAYOUT_EMPTYSTATELAYOUT = 98;

  private static final int LAYOUT_EXHIBITORGRIDEXTRAITEM = 99;

  private static final int LAYOUT_EXHIBITORITEM = 100;

  private static final int LAYOUT_EXHIBITORITEMRAW = 101;

  private static final int LAYOUT_EXHIBITORPROFILEACTIVITY = 102;

  private static final int LAYOUT_EXHIBITORPROFILECONTENTFRAGMENT = 103;

  private static final int LAYOUT_EXHIBITORTOPSUPLEMENTLAYOUT = 104;

  /**
   * This entry is separate from LAYOUT_MEETINGRATINGTEXTDROPDOWN at 227, even though both names
   * end in TEXTDROPDOWN.
   */
  private static final int LAYOUT_FEATUREACTIVITYSESSIONONDEMANDPROFILE = 105;

  private static final int LAYOUT_FEATUREACTIVITYSESSIONPROFILE = 106;

  private static final int LAYOUT_FEATUREACTIVITYSPEEDNETWORKINGPROFILE = 107;

  private static final int LAYOUT_FEATUREFRAGMENTRECOMMENDATIONS = 108;

  private static final int LAYOUT_FEATURESCHEDULECONTAINERBIG = 109;

  private static final int LAYOUT_FEATURESESSIONBASKETDIALOGLAYOUT = 110;

  private static final int LAYOUT_FEATURESESSIONDIALOGLAYOUT = 111;

  private static final int LAYOUT_FEATURESESSIONITEMLIST = 112;

  private static final int LAYOUT_FEATURESESSIONONDEMANDITEM = 113;

  /**
   * This is the highest value. An appended layout would take 238.
   */
  private static final int LAYOUT_FEATURESESSIONRATEDIALOGLAYOUT = 114;

  private static final int LAYOUT_FEATURESESSIONRATINGNOTEDIALOG = 115;

  private static final int LAYOUT_FILTERITEMCHIP = 116;

  private static final int LAYOUT_FLOORPLANSEARCHEXHIBITORITEM = 117;

  private static final int LAYOUT_FLOORPLANSEARCHSESSIONITEM = 118;

  private static final int LAYOUT_FLOORPLANSEARCHSTANDITEM = 119;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 120;

  private static final int LAYOUT_FRAGMENTADITUSLIST = 121;

  private static final int LAYOUT_FRAGMENTBANNER = 122;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENU = 123;

  private static final int LAYOUT_FRAGMENTCONTACT = 124;

  private static final int LAYOUT_FRAGMENTDOCUMENTSLIST = 125;

  private static final int LAYOUT_FRAGMENTDOWNLOADDATA = 126;

  private static final int LAYOUT_FRAGMENTEVENTSELECTION = 127;

  private static final int LAYOUT_FRAGMENTEVENTSDAYITEM = 128;

  private static final int LAYOUT_FRAGMENTEXHIBITORHEADER = 129;

  private static final int LAYOUT_FRAGMENTEXPOFP = 130;

  private static final int LAYOUT_FRAGMENTEXPOFPSELECTROUTE = 131;

  private static final int LAYOUT_FRAGMENTFILTERPRESENTER = 132;

  private static final int LAYOUT_FRAGMENTFILTERABLE = 133;

  private static final int LAYOUT_FRAGMENTFILTERABLENEW = 134;

  private static final int LAYOUT_FRAGMENTFLOORPLACEDETAILS = 135;

  private static final int LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH = 136;

  private static final int LAYOUT_FRAGMENTFLOORPLANSTANDARD = 137;

  private static final int LAYOUT_FRAGMENTFLOORPLANSEARCH = 138;

  private static final int LAYOUT_FRAGMENTFLORPLANSELECTSTAND = 139;

  private static final int LAYOUT_FRAGMENTINFOPAGE = 140;

  private static final int LAYOUT_FRAGMENTINVISUALFP = 141;

  private static final int LAYOUT_FRAGMENTLAUNCHAUTH = 142;

  private static final int LAYOUT_FRAGMENTLAUNCHLOGIN = 143;

  private static final int LAYOUT_FRAGMENTLAUNCHLOGINOTP = 144;

  private static final int LAYOUT_FRAGMENTLAUNCHSTARTEMPTY = 145;

  private static final int LAYOUT_FRAGMENTLOGINEXTERNAL = 146;

  private static final int LAYOUT_FRAGMENTLOGINOTPPASSWORD = 147;

  private static final int LAYOUT_FRAGMENTMAINMENU = 148;

  private static final int LAYOUT_FRAGMENTMAPSINDOOR = 149;

  private static final int LAYOUT_FRAGMENTMAPSNAVIGATION = 150;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDINFO = 151;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDSCHEDULE = 152;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDTABLES = 153;

  private static final int LAYOUT_FRAGMENTMENUBOTTOM = 154;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 155;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 156;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 157;

  private static final int LAYOUT_FRAGMENTPAGEDHEADER = 158;

  private static final int LAYOUT_FRAGMENTPAGEDITEM = 159;

  private static final int LAYOUT_FRAGMENTPAGEDLIST = 160;

  private static final int LAYOUT_FRAGMENTPAGEDLITELIST = 161;

  private static final int LAYOUT_FRAGMENTPERSONCATEGORIES = 162;

  private static final int LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT = 163;

  private static final int LAYOUT_FRAGMENTROUTELEG = 164;

  private static final int LAYOUT_FRAGMENTSCANNEDPAGERFILTERS = 165;

  private static final int LAYOUT_FRAGMENTSELECTACCOUNT = 166;

  private static final int LAYOUT_FRAGMENTSELECTCALENDAR = 167;

  private static final int LAYOUT_FRAGMENTSETTINGS = 168;

  private static final int LAYOUT_FRAGMENTSLIDING = 169;

  private static final int LAYOUT_FRAGMENTSNSMEETINGS = 170;

  private static final int LAYOUT_FRAGMENTSOCIAL = 171;

  private static final int LAYOUT_FRAGMENTSTANDINFO = 172;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARNOSUCCESS = 173;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARRESULT = 174;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARSUCCESS = 175;

  private static final int LAYOUT_FRAGMENTTINDERSWIPE = 176;

  private static final int LAYOUT_FRAGMENTUSERBADGE = 177;

  private static final int LAYOUT_FRAGMENTVIDEOEMBED = 178;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 179;

  private static final int LAYOUT_FRAGMENTWEBSWIPE = 180;

  private static final int LAYOUT_GROUPCHATMESSAGEITEM = 181;

  private static final int LAYOUT_GROUPCHATMESSAGEOWNITEM = 182;

  private static final int LAYOUT_GROUPCHATPARTICIPANTITEM = 183;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT = 184;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM = 185;

  private static final int LAYOUT_GROUPCHATSYSTEMMESSAGEITEM = 186;

  private static final int LAYOUT_INFOCATEGORIESLISTITEM = 187;

  private static final int LAYOUT_ITEMBOOTHTITLE = 188;

  private static final int LAYOUT_ITEMCALENDAR = 189;

  private static final int LAYOUT_ITEMDIALOGSCANNEDSORT = 190;

  private static final int LAYOUT_ITEMDIALOGSORT = 191;

  private static final int LAYOUT_ITEMEXHIBITORTITLE = 192;

  private static final int LAYOUT_ITEMEXTENDEDEXHIBITORTITLE = 193;

  private static final int LAYOUT_ITEMSNSMEETING = 194;

  private static final int LAYOUT_LEADCAPTUREEDITLAYOUT = 195;

  private static final int LAYOUT_LEADCAPTUREPREVIEWLAYOUT = 196;

  private static final int LAYOUT_LEADQUESTIONPREVIEWITEM = 197;

  private static final int LAYOUT_LISTITEMCHECKABLE = 198;

  private static final int LAYOUT_LISTITEMEXHIBITOR = 199;

  private static final int LAYOUT_LISTITEMEXHIBITORSEARCH = 200;

  private static final int LAYOUT_LISTITEMEXPANDABLE = 201;

  private static final int LAYOUT_LISTITEMSECTIONGROUPHEADER = 202;

  private static final int LAYOUT_LISTITEMSECTIONHEADER = 203;

  private static final int LAYOUT_LISTITEMSPONSOR = 204;

  private static final int LAYOUT_LOADERCALENDAR = 205;

  private static final int LAYOUT_LOCATIONBIGTAGITEM = 206;

  private static final int LAYOUT_LOCATIONTAGITEM = 207;

  private static final int LAYOUT_LOGINACTIVITY = 208;

  private static final int LAYOUT_LOGOITEM = 209;

  private static final int LAYOUT_LOGOROUNDITEM = 210;

  private static final int LAYOUT_MATCHINGLISTITEM = 211;

  private static final int LAYOUT_MATCHINGPROPOSEDITEM = 212;

  private static final int LAYOUT_MEETINMEMBERCHECKABLELISTITEM = 213;

  private static final int LAYOUT_MEETINGCONTENTLISTITEM = 214;

  private static final int LAYOUT_MEETINGLISTDIALOGLAYOUT = 215;

  private static final int LAYOUT_MEETINGPRODUCTLISTITEM = 216;

  private static final int LAYOUT_MEETINGRATINGDIALOGLAYOUT = 217;

  private static final int LAYOUT_MEETINGRATINGFEEDBACK = 218;

  private static final int LAYOUT_MEETINGRATINGFIELDTEXTDROPDOWN = 219;

  private static final int LAYOUT_MEETINGRATINGGROUPCHECKBOX = 220;

  private static final int LAYOUT_MEETINGRATINGGROUPCONTAINER = 221;

  private static final int LAYOUT_MEETINGRATINGGROUPRADIO = 222;

  private static final int LAYOUT_MEETINGRATINGLIKE = 223;

  private static final int LAYOUT_MEETINGRATINGPARENTFRAGMENT = 224;

  private static final int LAYOUT_MEETINGRATINGSELECT = 225;

  private static final int LAYOUT_MEETINGRATINGTEXTAREA = 226;

  private static final int LAYOUT_MEETINGRATINGTEXTDROPDOWN = 227;

  private static final int LAYOUT_MEETINGRATINGTEXTEDIT = 228;

  private static final int LAYOUT_MEETINGRATINGTEXTFIELD = 229;

  private static final int LAYOUT_MEETINGRATINGSITEMLIST = 230;

  private static final int LAYOUT_MEETINGREQUESTDAYCARDITEM = 231;

  private static final int LAYOUT_MEETINGREQUESTTIMECARDITEM = 232;

  private static final int LAYOUT_MEETINGREQUESTTIMECONTAINER = 233;

  private static final int LAYOUT_MEETINGREQUESTTIMEROWITEM = 234;

  private static final int LAYOUT_MEETINGWIZARDTABLEITEM = 235;

  private static final int LAYOUT_MENUBARITEM = 236;

  private static final int LAYOUT_MENULISTDIVIDER = 237;

}
