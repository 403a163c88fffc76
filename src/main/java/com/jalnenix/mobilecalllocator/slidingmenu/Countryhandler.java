/*
 * SAX handler that turns country records in an XML stream into Cdata objects and appends them to a
 * static list. startElement sets a flag for the element being entered and clears its text buffer.
 * characters appends text to the buffer of the first flag that is set, and endElement clears the
 * flag. Closing an eachcountry element builds one Cdata from the four buffers. The list is static
 * and is never emptied here, so parsing a second document in the same process appends its
 * countries after the first set.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Countryhandler extends DefaultHandler {
	private boolean in_codes = false;
	private boolean in_eachcountry = false;
	private boolean in_country = false;
	private boolean in_isocode = false;
	private boolean in_ccode = false;
	private boolean in_cimage =false;
	/**
	 * Each buffer keeps its last text until its own start tag resets it. A child missing from one
	 * eachcountry therefore carries over the previous country's value, or null before the first
	 * country.
	 */
	public String countryy,isocodee,ccodee,cimagee;
	
	/**
	 * Shared by every handler instance; getcDetails hands out this same list, not a copy.
	 */
	public static List<Cdata> cDetails = new ArrayList<Cdata>();
	
	public static List<Cdata> getcDetails(){
		return cDetails;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Matching is on localName, which SAX fills only when the parser is namespace-aware;
		// otherwise localName can be empty and no branch matches.
		if (localName.equals("codes")) {
			this.in_codes = true;
		} else if (localName.equals("eachcountry")) {
			this.in_eachcountry = true;
		} else if (localName.equals("country")) {
			this.in_country = true;
			countryy = "";
		} else if (localName.equals("isocode")) {
			this.in_isocode = true;
			isocodee = "";
		} else if (localName.equals("ccode")) {
			this.in_ccode = true;
			ccodee = "";
		}
		else if (localName.equals("cimage")) {
			this.in_cimage = true;
			cimagee = "";
		}
	}

	@Override
	public void characters(char[] ch,

	int start, int length) throws SAXException {
		// An element's text may come in several calls, so each is appended to what startElement
		// cleared. Text that arrives while no flag is set, such as whitespace between tags, is dropped.
		if (this.in_country) {
			countryy += new String(ch, start, length);
		}
		else if(this.in_isocode){
			isocodee+= new String(ch, start, length);
		}
		else if(this.in_ccode){
			ccodee+= new String(ch, start, length);
		}
		else if(this.in_cimage){
			cimagee+= new String(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
	
		if (localName.equals("codes")) {
			this.in_codes = false;
		} 
		
		 else if (localName.equals("eachcountry")) {
				 // Built when each eachcountry closes, so entries in cDetails follow document
				 // order.
				 Cdata cd = new Cdata (countryy,isocodee,ccodee,cimagee);
				 cDetails.add(cd);
				this.in_eachcountry = false;
		}
		else if (localName.equals("country")) {
			 this.in_country = false;
	}
		else if (localName.equals("isocode")) {
			 this.in_isocode = false;
	}
		else if (localName.equals("ccode")) {
			 this.in_ccode = false;
	}
		else if (localName.equals("cimage")) {
			 this.in_cimage = false;
	}
		
		
	}

}
