/*
 * Parses a small country-codes XML through Countryhandler with a namespace-aware SAX parser. It
 * checks that one Cdata is collected for each eachcountry element, in document order, with the
 * texts of its child elements.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

public class CountryhandlerTest {

	@Test
	public void parsesOneEntryPerCountryWithANamespaceAwareParser() throws Exception {
		String xml = "<codes>"
				+ "<eachcountry><country>India</country><isocode>IN</isocode><ccode>91</ccode><cimage>in.png</cimage></eachcountry>\n"
				+ "<eachcountry><country>Italy</country><isocode>IT</isocode><ccode>39</ccode><cimage>it.png</cimage></eachcountry>"
				+ "<eachcountry><country>Trinidad &amp; Tobago</country></eachcountry>"
				+ "</codes>";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness changes which element-name arguments SAX fills in, so this setting
		// fixes the parser mode the handler has to cope with.
		factory.setNamespaceAware(true);
		// cDetails is static and keeps entries across parses, so it is cleared first; entries left
		// from another parse would change the count.
		Countryhandler.cDetails.clear();
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(new Countryhandler());
		reader.parse(new InputSource(new StringReader(xml)));

		List<Cdata> countries = Countryhandler.getcDetails();
		// The third entry has only a country element and still counts as an entry.
		assertEquals(3, countries.size());
		Cdata italy = countries.get(1);
		assertEquals("Italy", italy.getCountry());
		assertEquals("IT", italy.getIsocode());
		assertEquals("39", italy.getCcode());
		assertEquals("it.png", italy.getcimage());
		assertEquals("India", countries.get(0).getCountry());
		// The &amp; entity must come out as one & in the middle of the name. SAX may split such
		// text over several characters() calls, so the handler has to join them.
		assertEquals("Trinidad & Tobago", countries.get(2).getCountry());
	}
}
