package com.brivevan.entspannung;

/** Code module for database helpers; nothing in the app calls it yet. */
public class dbutils {
}
