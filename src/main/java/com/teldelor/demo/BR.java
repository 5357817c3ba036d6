/*
 * Holds fixed integer ids for the data-binding variables that the app's layouts use. Each name
 * gets its own id, counting up from 1 in sorted name order, and a binding is set or notified
 * through that id.
 */
package com.teldelor.demo;

public class BR {
  /**
   * Id 0 stands for every property at once: a change notified with it makes bindings re-read all
   * their values.
   */
  public static final int _all = 0;
  /**
   * Ids follow the names' sorted order, so code should refer to the constants and not to their
   * numbers.
   */
  public static final int calendar_name = 1;
  public static final int chatName = 2;
  public static final int chatTitle = 3;
  public static final int description = 4;
  public static final int handler = 5;
  public static final int isGoogle = 6;
  public static final int message = 7;
  public static final int messageText = 8;
  public static final int model = 9;
  public static final int note = 10;
  public static final int onChatTitle = 11;
  public static final int onEditorActionSend = 12;
  public static final int onEditorGoLogin = 13;
  public static final int onPerson = 14;
  public static final int order = 15;
  public static final int orderAscending = 16;
  public static final int orderName = 17;
  public static final int othertext = 18;
  public static final int passWord0 = 19;
  public static final int passWord1 = 20;
  public static final int passWord2 = 21;
  public static final int passWord3 = 22;
  public static final int passWord4 = 23;
  public static final int passWord5 = 24;
  public static final int passwordFirst = 25;
  public static final int passwordSecond = 26;
  public static final int sortItem = 27;
  public static final int subject = 28;
  public static final int userLogin = 29;
  public static final int userPassword = 30;
  public static final int viewModel = 31;
  public static final int viewModelProfile = 32;
}
