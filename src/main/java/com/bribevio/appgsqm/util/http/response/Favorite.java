/*
 * Field-less type that HttpService uses for favorite and character-check results.
 */
package com.bribevio.appgsqm.util.http.response;

public class Favorite {
}
