/*
 * Holds the endpoint URLs for the app's requests, each built by appending a script name to one of
 * two base addresses.
 */
package com.quadavio.deshinternet.API;

public class APIs {
    /**
     * The derived fields below are concatenated once at class initialization, so reassigning this
     * later leaves them unchanged.
     */
    public static String BASE_URL = "https://service.example/api/ticket/api/";
    public static String FCM_BASE_URL = "https://api.service.example/ticket/FMC";
    public static String LOGIN = BASE_URL + "login_user.php";
    public static String USER_SETTING = BASE_URL + "user_setting.php";
    public static String GET_TICKETS = BASE_URL + "get_user_tickets.php";
    public static String ISSUES = BASE_URL + "all_problem.php";
    public static String ADD_TICKET = BASE_URL + "add_ticket.php";

    public static String GET_NEWS = BASE_URL + "fetch_news.php";
    public static String GET_MOVIE = BASE_URL + "fetch_movies.php";
    public static String GET_SPORTS = BASE_URL + "fetch_sports.php";

    /**
     * Built from FCM_BASE_URL rather than BASE_URL.
     */
    public static String NOTIFY_FIREBASE = FCM_BASE_URL + "/send_notification_to_all.php";


}
