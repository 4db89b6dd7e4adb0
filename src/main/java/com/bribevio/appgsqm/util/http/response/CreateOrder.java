/*
 * Field-less response type; as shown, no instance carries any data.
 */
package com.bribevio.appgsqm.util.http.response;

public class CreateOrder {
}
