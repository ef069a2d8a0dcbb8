/*
 * Declares an empty class with no fields or methods.
 */
package com.norrelio.hair.amichj.maingame;

public class DataRecord {

}
