package com.zalnotia.odds1x2;

/**
 * Holds one match record as sixteen String fields, with a no-argument constructor, an all-fields
 * constructor and a plain getter and setter per field. Nothing is validated or converted:
 * numeric-looking values such as scores, odds and rates stay text exactly as given, and any field
 * may be null.
 */
public class Winner1X2
{
    /**
     * All values are Strings, so a score of "2" or an odd of "1.85" is parsed or compared only by
     * callers, never here.
     */
    private String aiac_flag, aiac_league, aiac_date, aiac_logo1, aiac_team1, aiac_score1, aiac_logo2, aiac_team2, aiac_score2, aiac_tip, aiac_odd, aiac_home_fulltime, aiac_home_halftime, aiac_away_fulltime, aiac_away_halftime, aiac_rate;

    /**
     * Leaves every field null; each stays null until its setter runs.
     */
    public Winner1X2(){

    }

    /**
     * Takes all sixteen values in field order; because every parameter is a String, swapping two
     * arguments, for example team1 and team2, compiles and silently stores them in the wrong
     * fields.
     */
    public Winner1X2(String aiac_flag, String aiac_league, String aiac_date, String aiac_logo1, String aiac_team1, String aiac_score1, String aiac_logo2, String aiac_team2, String aiac_score2, String aiac_tip, String aiac_odd, String aiac_home_fulltime, String aiac_home_halftime, String aiac_away_fulltime, String aiac_away_halftime, String aiac_rate) {
        this.aiac_flag = aiac_flag;
        this.aiac_league = aiac_league;
        this.aiac_date = aiac_date;
        this.aiac_logo1 = aiac_logo1;
        this.aiac_team1 = aiac_team1;
        this.aiac_score1 = aiac_score1;
        this.aiac_logo2 = aiac_logo2;
        this.aiac_team2 = aiac_team2;
        this.aiac_score2 = aiac_score2;
        this.aiac_tip = aiac_tip;
        this.aiac_odd = aiac_odd;
        this.aiac_home_fulltime = aiac_home_fulltime;
        this.aiac_home_halftime = aiac_home_halftime;
        this.aiac_away_fulltime = aiac_away_fulltime;
        this.aiac_away_halftime = aiac_away_halftime;
        this.aiac_rate = aiac_rate;
    }

    /**
     * Returns the stored flag value as is, or null if it was never set.
     */
    public String getAiac_flag() {
        return aiac_flag;
    }

    public void setAiac_flag(String aiac_flag) {
        this.aiac_flag = aiac_flag;
    }

    public String getAiac_league() {
        return aiac_league;
    }

    public void setAiac_league(String aiac_league) {
        this.aiac_league = aiac_league;
    }

    public String getAiac_date() {
        return aiac_date;
    }

    public void setAiac_date(String aiac_date) {
        this.aiac_date = aiac_date;
    }

    public String getAiac_logo1() {
        return aiac_logo1;
    }

    public void setAiac_logo1(String aiac_logo1) {
        this.aiac_logo1 = aiac_logo1;
    }

    public String getAiac_team1() {
        return aiac_team1;
    }

    public void setAiac_team1(String aiac_team1) {
        this.aiac_team1 = aiac_team1;
    }

    /**
     * Score fields are independent of the full-time and half-time fields; nothing here keeps them
     * consistent.
     */
    public String getAiac_score1() {
        return aiac_score1;
    }

    public void setAiac_score1(String aiac_score1) {
        this.aiac_score1 = aiac_score1;
    }

    public String getAiac_logo2() {
        return aiac_logo2;
    }

    public void setAiac_logo2(String aiac_logo2) {
        this.aiac_logo2 = aiac_logo2;
    }

    public String getAiac_team2() {
        return aiac_team2;
    }

    public void setAiac_team2(String aiac_team2) {
        this.aiac_team2 = aiac_team2;
    }

    public String getAiac_score2() {
        return aiac_score2;
    }

    public void setAiac_score2(String aiac_score2) {
        this.aiac_score2 = aiac_score2;
    }

    public String getAiac_tip() {
        return aiac_tip;
    }

    public void setAiac_tip(String aiac_tip) {
        this.aiac_tip = aiac_tip;
    }

    /**
     * The odd is held as text; callers must parse it themselves, and a malformed value is not
     * rejected here.
     */
    public String getAiac_odd() {
        return aiac_odd;
    }

    public void setAiac_odd(String aiac_odd) {
        this.aiac_odd = aiac_odd;
    }

    public String getAiac_home_fulltime() {
        return aiac_home_fulltime;
    }

    public void setAiac_home_fulltime(String aiac_home_fulltime) {
        this.aiac_home_fulltime = aiac_home_fulltime;
    }

    public String getAiac_home_halftime() {
        return aiac_home_halftime;
    }

    public void setAiac_home_halftime(String aiac_home_halftime) {
        this.aiac_home_halftime = aiac_home_halftime;
    }

    public String getAiac_away_fulltime() {
        return aiac_away_fulltime;
    }

    public void setAiac_away_fulltime(String aiac_away_fulltime) {
        this.aiac_away_fulltime = aiac_away_fulltime;
    }

    public String getAiac_away_halftime() {
        return aiac_away_halftime;
    }

    public void setAiac_away_halftime(String aiac_away_halftime) {
        this.aiac_away_halftime = aiac_away_halftime;
    }

    /**
     * Rate, like every other field, may be null when the object is built with the empty
     * constructor and the field is never set.
     */
    public String getAiac_rate() {
        return aiac_rate;
    }

    /**
     * Setters overwrite without checks, so passing null clears the field.
     */
    public void setAiac_rate(String aiac_rate) {
        this.aiac_rate = aiac_rate;
    }
}
