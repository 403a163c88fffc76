// Stand-in for the UC Union Ads SDK's Store: nothing is stored here.
package com.ucweb.union.storage;

public class Store {
}
